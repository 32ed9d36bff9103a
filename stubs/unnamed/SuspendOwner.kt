// Stands in for the pointer handler scope's withTimeoutOrNull (Compose's AwaitPointerEventScope; its withTimeout is
// SourceRequest.resume) under the tree's name SuspendOwner: the block runs on this scope and a timeout gives null.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl

abstract class SuspendOwner {
    /**
     * withTimeoutOrNull(timeMillis, block): block's result, or null when it has not finished after timeMillis.
     * SuspendContinuation3 keeps the time limit (its label field) and the step across the block; resuming re-enters
     * here with that frame.
     */
    fun resume(timeMillis: Long, block: (suspend SuspendOwner.() -> Any?)?, completion: Continuation<Any?>): Any? {
        val frame: SuspendContinuation3
        if (completion is SuspendContinuation3 && completion.resultFlags and Int.MIN_VALUE != 0) {
            completion.resultFlags -= Int.MIN_VALUE
            frame = completion
        } else {
            frame = SuspendContinuation3(this, completion as ContinuationImpl)
        }
        return when (frame.resultFlags) {
            0 -> {
                val run = block ?: throw IllegalArgumentException("withTimeoutOrNull needs a block")
                frame.label = timeMillis
                frame.resultFlags = 1
                suspend { kotlinx.coroutines.withTimeoutOrNull(timeMillis) { run(this@SuspendOwner) } }
                    .startCoroutineUninterceptedOrReturn(frame)
            }
            1 -> {
                ResultChecks.throwOnFailure(frame.result)
                frame.result
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
