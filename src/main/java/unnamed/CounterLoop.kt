package unnamed

import kotlinx.coroutines.delay

internal class CounterLoop(
    private val counter: Counter,
) {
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
