package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class CounterLoop(
    private val counter: Counter,
) : suspend (CoroutineScope) -> Unit {
    /** The LaunchedEffect block: runs the loop in the effect's scope. */
    override suspend fun invoke(scope: CoroutineScope) = run()

    /**
     * Never returns normally; it stops only when its coroutine is cancelled during delay.
     */
    suspend fun run() {
        while (true) {
            delay(1000L)
            counter.setValue(counter.getValue() + 1)
        }
    }
}
