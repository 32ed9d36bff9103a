// Stands in for WorkManager's network-request tracking block (the callbackFlow body of its network constraint
// controller): the stand-in WorkManager treats constraints as met, so no network callback is registered; the
// block only waits for the flow to close.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class NetworkTrackingBlock(
    val constraints: RuleContext?,
    val controller: ConnectivityConstraint,
    completion: Continuation<*>?,
    val kind: Byte,
) : suspend (ProducerScope<Any?>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Any?>) {
        scope.awaitClose()
    }
}
