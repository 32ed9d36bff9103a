/*
 * Keeps a scope, a gesture state and three callbacks, and passes each request together with all of
 * them to Pipeline.run, adding no logic of its own.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class ForwardingTask(
    private val scope: CoroutineScope,
    private val dispatcher: GestureState,
    private val recomposeCache: (Any?) -> Any?,
    private val currentState: (Any?, Any?, Any?) -> Any?,
    private val listener: (Any?) -> Any?,
) {
    suspend fun run(
        request: SourceRequest,
    ) {
        Pipeline.run(request, this.scope, this.dispatcher, this.recomposeCache, this.currentState, this.listener)
    }
}
