// Stands in for Compose's transform gesture detector loop (pointerInput's detect-and-forward block) that
// ForwardingTask hands its request, scope, transform state and callbacks to. The stand-in tree sends no pointer
// events, so the loop awaits the first down, which never comes until the gesture is cancelled.
package unnamed

import kotlinx.coroutines.CoroutineScope

object Pipeline {
    suspend fun run(
        request: SourceRequest,
        scope: CoroutineScope,
        state: GestureState,
        onStart: (Any?) -> Any?,
        onEvent: (Any?, Any?, Any?) -> Any?,
        onEnd: (Any?) -> Any?,
    ) {
        request.awaitFirstItem()
    }
}
