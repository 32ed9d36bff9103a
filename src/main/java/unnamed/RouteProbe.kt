package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.SendChannel

/** The GetVar hostid check of one candidate node address. */
object RouteProbe {
    /** Sends url to channel when the node there answers with the resolver's key; failures are quiet. */
    suspend fun probe(url: String, resolver: NodeRouteResolver, channel: SendChannel<Any?>) {
        try {
            val hostId = RpcClient.callWebApi(url, "GetVar", listOf("", "hostid"), 4000)
            if (hostId?.toString() == resolver.prefKey) {
                channel.send(url)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
            // An address that does not answer is skipped.
        }
    }
}
