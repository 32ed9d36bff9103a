package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.launch

/**
 * Probes a node's addresses (CoroutineTask case 3, kind 4): the local ones first, then the remote
 * ones, each in groups of four; every address that answers as the node goes to the channel.
 */
class ProbeTask(
    private val local: List<String>,
    private val remote: List<String>,
    private val resolver: NodeRouteResolver,
    private val channel: SendChannel<Any?>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        CoroutineTask.processInChunks(resolver, channel, ArrayList(local))
        CoroutineTask.processInChunks(resolver, channel, ArrayList(remote))
        return Unit
    }
}

/** Probes one group of addresses at once (CoroutineTask kind 18), each through a ChannelTask route probe. */
class RouteChunkTask(
    private val chunk: List<String>,
    private val resolver: NodeRouteResolver,
    private val channel: SendChannel<Any?>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        for (url in chunk) {
            scope.launch(block = ChannelTask(url, resolver, channel, 5))
        }
        return Unit
    }
}
