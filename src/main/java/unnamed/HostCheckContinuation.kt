package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * The frame of CoroutineTask2.verifyHost: its label, the last result, and the arguments saved
 * across a suspension. A resume runs verifyHost again with this frame (label's sign bit set) and
 * the arguments of the first call, and completes the caller when it does not suspend.
 */
class HostCheckContinuation(
    private val completion: Continuation<Any?>,
    private val firstResolver: NodeRouteResolver,
    private val firstCallback: HostCallback,
    private val firstAddress: String,
) : Continuation<Any?> {
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0
    @JvmField var resolver: Any? = null
    @JvmField var callback: Any? = null
    @JvmField var address: Any? = null

    override val context: CoroutineContext
        get() = completion.context

    override fun resumeWith(result: Result<Any?>) {
        val failure = result.exceptionOrNull()
        this.result = if (failure != null) ResultChecks.failure(failure) else result.getOrNull()
        label = label or Int.MIN_VALUE
        val outcome = try {
            CoroutineTask2.verifyHost(firstResolver, firstCallback, firstAddress, this)
        } catch (e: Throwable) {
            completion.resumeWith(Result.failure(e))
            return
        }
        if (outcome !== COROUTINE_SUSPENDED) {
            completion.resumeWith(Result.success(outcome))
        }
    }
}
