package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel

/**
 * One route probe of a NodeRouteResolver. Kind 5 sends the url to the channel (a SendChannel)
 * when the node there answers GetVar hostid with the resolver's key; kind 7 runs the host check
 * (CoroutineTask2.verifyHost), which calls back a HostCallback on a match.
 */
class ChannelTask(
    private val url: String,
    private val resolver: NodeRouteResolver,
    private val target: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 7) {
            suspendCoroutineUninterceptedOrReturn<Any?> { CoroutineTask2.verifyHost(resolver, target as HostCallback, url, it) }
            return
        }
        RouteProbe.probe(url, resolver, target as SendChannel<Any?>)
    }
}
