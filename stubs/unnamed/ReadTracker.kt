package unnamed

import kotlinx.coroutines.channels.Channel

/**
 * Stands in for the read tracking of Compose's snapshotFlow: [compute] runs the block and makes sure a later state
 * write signals [channel] through [manager] (the stand-in states record no reads, so any write does).
 */
class ReadTracker {
    var manager: DefaultTrackingManager? = null

    fun compute(channel: Channel<Unit>, block: () -> Any?): Any? {
        manager?.register(channel)
        return block()
    }
}
