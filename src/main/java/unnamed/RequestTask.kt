package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel

/** A route probe of a listed node address: sends url to the channel when the node there is the resolver's node. */
class RequestTask(
    private val url: String,
    private val resolver: NodeRouteResolver,
    private val channel: SendChannel<Any?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        RouteProbe.probe(url, resolver, channel)
    }
}
