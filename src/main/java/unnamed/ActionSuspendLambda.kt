/*
 * Casts receiver to the type that caseIndex expects and runs one action: 0 awaits a signal and
 * then pauses two seconds, 1 stops both players, 2 keeps refreshing a magnifier after each draw
 * signal, 3 flips a toggle node, 4 reads the share intent on the IO dispatcher and passes the
 * result to a copy task on Main, and any other index runs a scoped node inside its own scope. If
 * the receiver's type does not match its index, the cast throws ClassCastException.
 */
package unnamed

import android.widget.Magnifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext
import uk.melvivia.lifedrive.platform.ShareReceiverActivity

/**
 * Suspending block shared by several call sites; [caseIndex] selects the work done on [receiver].
 */
class ActionSuspendLambda(val receiver : Any, val caseIndex : Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope : CoroutineScope) {
        when (this.caseIndex) {
            0.toByte() -> {
                val holder : SignalHolder = this.receiver as SignalHolder
                (holder.signal as SignalSource).awaitSignal()
                // The pause starts only after awaitSignal returns, so this action lasts at least
                // two seconds past the signal.
                delay(2000L)
            }
            1.toByte() -> {
                val players : PlayerPair = this.receiver as PlayerPair
                players.first?.stop()
                players.second?.stop()
            }
            2.toByte() -> {
                val node : MagnifierNode = this.receiver as MagnifierNode
                // Each signal from y0 is followed, one frame later, by a magnifier update.
                while (true) {
                    node.drawSignal?.receive()
                    // The magnifier is read again after the frame wait because it can be cleared
                    // while this coroutine is suspended.
                    if (node.magnifier != null) {
                        FrameClocks.of(coroutineContext).awaitFrame(FrameListener(FrameAction(16), 1))
                        val magnifier : PlatformMagnifier? = node.magnifier
                        if (magnifier != null) {
                            (magnifier.view as Magnifier).update()
                        }
                    }
                }
            }
            3.toByte() -> {
                val node : ToggleNode = this.receiver as ToggleNode
                if (!node.active) {
                    node.activate()
                } else {
                    node.deactivate()
                }
            }
            4.toByte() -> {
                val shareReceiverActivity : ShareReceiverActivity = this.receiver as ShareReceiverActivity
                val intent = shareReceiverActivity.intent
                // The extracted text may be null, and it is passed unchanged to the copy task.
                val text : String? = withContext(Dispatchers.IO, ShareIntentCoroutine(shareReceiverActivity, intent, null, 3) as suspend CoroutineScope.() -> String?)
                withContext(Dispatchers.Main, CopyTask(text, shareReceiverActivity, null))
            }
            else -> {
                val node : ScopedNode = this.receiver as ScopedNode
                with(node.scope) {
                    node.invoke()
                }
            }
        }
    }
}
