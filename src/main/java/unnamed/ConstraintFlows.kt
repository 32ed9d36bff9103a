package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * The body of a constraint controller's flow (WorkManager's ConstraintController.track): while the flow is
 * collected, each state the selector's tracker reports is sent as 0 when the constraint is met, else as the
 * selector's stop reason code; the tracker listener is removed when the collection ends.
 */
suspend fun trackConstraint(selector: FlagSelector, scope: ProducerScope<Any?>) {
    val tracker = selector.parent
    val listener: (Any?) -> Unit = { value ->
        scope.channel.trySend(if (selector.negateValue(value)) selector.code else 0)
    }
    tracker.addListener(listener)
    scope.awaitClose { tracker.removeListener(listener) }
}
