/*
 * Implements a two-argument suspend lambda that collects flow into source, with mode choosing how
 * collection is done. invoke makes a fresh copy through create, stores the scope argument in it
 * and runs invokeSuspend on that copy. The first call starts collection and hands back
 * COROUTINE_SUSPENDED if collection suspends. The resumed call only rethrows a failure and then
 * finishes. started is the only state carried between the two calls.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope as TaskScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PreviewFlowCoroutine(
    val flow: Flow<Any?>,
    val source: FlowCollector<Any?>,
    continuation: ContinuationHandle?,
    val mode: Byte,
) : SuspendLambdaBase(2, continuation),
    SuspendFunction2 {
    var started = false
    var scope: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p2 as ContinuationHandle, p1 as TaskScope) as PreviewFlowCoroutine).invokeSuspend(Unit)

    /**
     * A new instance per invocation keeps scope and started from being shared between runs.
     */
    override fun create(continuation: ContinuationHandle?, value: Any?): ContinuationHandle = PreviewFlowCoroutine(
        flow,
        source,
        continuation,
        mode,
    ).also {
        it.scope = value
    }

    override fun invokeSuspend(result: Any?): Any? {
        val wrapper = COROUTINE_SUSPENDED

        when {
            // This is the resumption after collect suspended: result carries collect's outcome, so
            // a failure is rethrown and success ends with Unit.
            started -> ResultChecks.throwOnFailure(result)

            else -> {
                ResultChecks.throwOnFailure(result)
                val item = scope as TaskScope
                // Set before collecting, so that when collection suspends and resumes, the first
                // branch runs and collection does not start again.
                started = true

                // Mode 0 collects through FlowCollection. Any other mode casts flow to
                // SharedValueFlow and fails if it is not one.
                when (mode.toInt()) {
                    0 -> if (FlowCollection.collect(flow, PreviewValueHandler(item, source, null), this) == wrapper) {
                        return wrapper
                    }

                    else -> if ((flow as SharedValueFlow).collect(SharedValueHandler(item, source, null), this) == wrapper) {
                        return wrapper
                    }
                }
            }
        }

        return Unit
    }
}
