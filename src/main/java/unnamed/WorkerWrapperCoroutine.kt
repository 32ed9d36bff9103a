/*
 * Runs a worker as a two-mode suspend lambda. Type 0 simply awaits worker.runWorker. Type 1 runs a
 * type 0 copy on worker.workerContext and turns its result or exception into a WorkerResult. It
 * then hands a RemoteConfigExecutors task carrying that outcome, a ProgressTracker and the worker
 * to worker.taskExecutor, and returns the tracker's value.
 */
package unnamed

import androidx.work.Logger
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import java.util.concurrent.CancellationException

class WorkerWrapperCoroutine(
    @JvmField val worker: WorkerRunner,
    continuation: Continuation<*>?,
    @JvmField val type: Byte, // 0 = run the worker, 1 = run it on the worker context and post the outcome
) : SuspendLambdaBase(2, continuation),
    SuspendFn {

    @JvmField
    var started = false

    /**
     * The argument o is ignored; the copy keeps the worker and type.
     */
    override fun create(continuation: Continuation<*>?, o: Any?): Continuation<*> {
        return when (type) {
            0.toByte() -> WorkerWrapperCoroutine(worker, continuation, 0)
            else -> WorkerWrapperCoroutine(worker, continuation, 1)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope?
        val suspendable = create(p2 as Continuation<*>?, scope) as WorkerWrapperCoroutine
        return suspendable.invokeSuspend(kotlin.Unit)
    }

    override fun invokeSuspend(o: Any?): Any? {
        val coroutine_SUSPENDED = COROUTINE_SUSPENDED
        var arg = o

        return when (type) {
            0.toByte() -> {
                if (started) {
                    Coroutines.checkFirst(arg)
                } else {
                    Coroutines.checkFirst(arg)
                    started = true
                    // Whatever runWorker returns, including COROUTINE_SUSPENDED, is returned
                    // unchanged.
                    arg = worker.runWorker(this)
                    if (arg == coroutine_SUSPENDED) {
                        arg = coroutine_SUSPENDED
                    }
                }
                arg
            }
            else -> {
                val outcome: WorkerResult = try {
                    if (started) {
                        Coroutines.checkFirst(arg)
                    } else {
                        Coroutines.checkFirst(arg)
                        val w = worker.workerContext
                        // The inner copy gets no continuation of its own; withContext drives it on
                        // the worker context.
                        val z = WorkerWrapperCoroutine(worker, null, 0)
                        started = true
                        val x = Coroutines.withContext(w, z, this)
                        if (x == coroutine_SUSPENDED) {
                            return coroutine_SUSPENDED
                        }
                        arg = x
                    }
                    arg as WorkerResult
                } catch (expected: PermanentException) {
                    TerminalResult(expected.value)
                } catch (expected: CancellationException) {
                    RetryResult()
                } catch (e: kotlin.Throwable) {
                    Logger.get().error(WorkerInfo.TAG, "Unexpected error in WorkerWrapper", e)
                    FailureResult(false)
                }
                val tracker = ProgressTracker()
                val task = RemoteConfigExecutors(outcome, tracker, worker, 21.toByte())
                worker.taskExecutor.execute(task)
                tracker.value
            }
        }
    }
}
