// Stands in for WorkManager's WorkerWrapper internals as CoroutineTask's last case reads them
// (WorkManager is an AAR; the stand-in WorkManager in androidx.work runs work itself): the wrapper's
// context, spec and executors, its foreground step and the wait for the worker's result.
package unnamed

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.impl.model.WorkSpec
import java.util.concurrent.Executor
import java.util.concurrent.Future
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runInterruptible

class WorkRunner(
    @JvmField val context: Context,
    @JvmField val spec: WorkSpec,
    @JvmField val executors: Executors,
) {
    /** The task executors: mainExecutor runs on the main thread. */
    class Executors(@JvmField val mainExecutor: Executor)
}

/** Moves a worker to the foreground before it starts (WorkForegroundRunnable). */
fun interface ForegroundNotifier {
    fun setForeground(context: Context, id: String, worker: ListenableWorker)
}

/** The foreground step of urgent work (kind 14): hands the worker to the notifier. */
class ForegroundTask(
    private val worker: ListenableWorker,
    private val spec: WorkSpec,
    private val notifier: ForegroundNotifier,
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        notifier.setForeground(context, spec.id, worker)
        return Unit
    }
}

object WorkRunnerSupport {
    const val TAG = "WM-WorkerWrapper"

    /** Waits, interruptibly, for the result the worker's startWork gives. */
    @JvmStatic
    suspend fun awaitResult(result: Future<ListenableWorker.Result>, @Suppress("UNUSED_PARAMETER") worker: ListenableWorker): Any? =
        runInterruptible { result.get() }
}
