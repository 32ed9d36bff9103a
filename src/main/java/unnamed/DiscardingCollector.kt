package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** A collector that drops every value: collecting with it only waits for the flow to finish. */
object DiscardingCollector {
    @JvmField
    val DISCARD: FlowCollector<Any?> = FlowCollector { }
}
