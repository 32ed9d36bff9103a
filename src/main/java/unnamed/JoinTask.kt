package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.joinAll

/** Waits for every probe job, then closes the channel, so a receiver learns that no probe answered. */
class JoinTask(
    private val jobs: List<Any?>,
    private val channel: SendChannel<Any?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        jobs.map { it as Job }.joinAll()
        channel.close()
    }
}
