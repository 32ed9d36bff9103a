/*
 * Starts one of three session loops for a dispatcher, chosen by mode: 0 attaches handlers, 1 runs
 * a DispatchLoop, and any other value builds a CallbackLoop from callbacks and listeners bound to
 * the dispatcher.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class DispatchCoroutine(private val repository: ProviderSession,
    private val dispatcher: Dispatcher,
    private val mode: Byte
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        when (mode) {
            0.toByte() -> SessionHandlers.attach(repository, dispatcher)
            1.toByte() -> SessionLoops.run(repository, DispatchLoop(dispatcher))
            else -> {
                val startCallback = DispatcherCallback(dispatcher, 0)
                val firstListener = DispatcherListener(dispatcher, 0)
                val secondListener = DispatcherListener(dispatcher, 1)
                val action = DispatcherAction(dispatcher, 17)
                val threshold = SessionDefaults.threshold
                val startAdapter = CallbackAdapter(startCallback, 4)
                val listenerAdapter = ListenerAdapter(firstListener, 20)
                val fixed = FixedCallback(23)
                // The loop gets the fixed callback, both adapters, the action and the second
                // listener; the first listener reaches it only through listenerAdapter.
                SessionLoops.run(
                    repository,
                    CallbackLoop(fixed, startAdapter, action, secondListener, listenerAdapter)
                )
            }
        }
    }
}
