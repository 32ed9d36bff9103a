// Stands in for the scope block of Compose's CursorAnimationState.snapToVisibleAndAnimate (Compose is
// not served as a jar): the cursor shows at once and, with blinking on, blinks every 500 ms until
// the effect is cancelled; it is hidden when the effect ends.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ControllerBlock(
    private val state: CursorAnimationState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        scope.launch {
            try {
                state.cursorAlpha = 1f
                if (!state.animate) awaitCancellation()
                while (true) {
                    delay(500L)
                    state.cursorAlpha = 0f
                    delay(500L)
                    state.cursorAlpha = 1f
                }
            } finally {
                state.cursorAlpha = 0f
            }
        }
        return Unit
    }
}
