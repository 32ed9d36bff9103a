package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel

/**
 * Hands each byte count that arrives on channel (conflated: only the latest counts) to progress with the total size,
 * until the channel is closed.
 */
class ProgressRelay(
    private val channel: ReceiveChannel<Long>,
    private val progress: suspend (Long, Long) -> Unit,
    private val size: Long,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        for (done in channel) {
            progress(done, size)
        }
    }
}
