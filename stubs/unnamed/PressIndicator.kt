// Stands in for Compose's press indication node: press events queued for it, its density and animatable, and
// the job that animates them. Nothing is drawn, so an animation ends at once.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel

class PressIndicator(@JvmField val density: ScreenDensity) {
    @JvmField val events = Events()
    @JvmField val animatable = SnapshotState(0.0F, StatePolicy.DEFAULT)
    @JvmField var activeJob: Job? = null

    /** The press events, received with an explicit continuation. */
    class Events {
        @JvmField val channel = Channel<PressEvent>(Channel.UNLIMITED)

        fun receive(completion: Continuation<Any?>): Any? {
            val body: suspend () -> Any? = { channel.receive() }
            return body.startCoroutineUninterceptedOrReturn(completion)
        }
    }

    /** Animates event's ripple to its end at once (no frames are drawn). */
    fun animate(animatable: SnapshotState, event: PressEvent, radiusPx: Float, strokePx: Float, completion: Continuation<Any?>): Any? {
        animatable.value = if (event.pressed) radiusPx else 0.0F
        return Unit
    }
}
