// Stands in for Compose's pointer-event handler scope (AwaitPointerEventScope) under the gesture code's names: the next
// event of a pass (fetch), the first down, the view configuration, the node's size and extended touch padding. The
// stand-in tree sends no pointer events, so awaiting one waits until the gesture is cancelled.
package unnamed

import androidx.compose.ui.input.pointer.PointerEventPass
import kotlinx.coroutines.awaitCancellation
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The pass an event is awaited in (Compose's PointerEventPass), by the gesture code's several names. */
typealias EventPass = PointerEventPass
typealias Phase = PointerEventPass
typealias FetchPass = PointerEventPass

/** A pointer change as the hover check reads it (kind: the pointer type). */
typealias SyncItem = SourceItem

abstract class SourceRequest {
    /** The node the handler is attached to. */
    class Owner(@JvmField val size: Long)

    /** The view configuration as the gesture code asks it. */
    class Config(private val touchSlop: Float) {
        fun minDistance(): Float = touchSlop
    }

    @JvmField val owner: Owner = Owner(0L)

    /** awaitPointerEvent(pass) */
    open suspend fun fetch(pass: PointerEventPass): FetchResult = awaitCancellation()

    /** awaitFirstDown(): the first change that went down. */
    open suspend fun awaitFirstItem(): SourceItem = awaitCancellation()

    /** viewConfiguration (touch slop 8 px at the stand-in's density 1). */
    open fun config(): Config = Config(8f)

    /** extendedTouchPadding, a packed Size (none). */
    open fun touchPadding(): Long = 0L

    /**
     * withTimeout(timeMillis, block): runs block on this scope and fails with a timeout when it has not finished
     * after timeMillis. SuspendContinuation2 keeps the step across the block; resuming re-enters here with that
     * frame.
     */
    fun resume(timeMillis: Long, block: (suspend SourceRequest.() -> Any?)?, completion: Continuation<Any?>): Any? {
        val frame: SuspendContinuation2
        if (completion is SuspendContinuation2 && completion.resultFlags and Int.MIN_VALUE != 0) {
            completion.resultFlags -= Int.MIN_VALUE
            frame = completion
        } else {
            frame = SuspendContinuation2(this, completion)
        }
        return when (frame.resultFlags) {
            0 -> {
                val run = block ?: throw IllegalArgumentException("withTimeout needs a block")
                frame.resultFlags = 1
                val outcome = suspend { kotlinx.coroutines.withTimeout(timeMillis) { run(this@SourceRequest) } }
                    .startCoroutineUninterceptedOrReturn(frame)
                if (outcome === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else outcome
            }
            1 -> {
                ResultChecks.throwOnFailure(frame.result)
                frame.result
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
