package unnamed

import kotlinx.coroutines.channels.Channel

/**
 * Stands in for the apply observer that Compose's snapshotFlow registers. The stand-in states keep no read sets,
 * so every state write (each one reaches Composition.schedule) signals every channel registered here; the flow
 * then recomputes its value and emits only when it changed.
 */
class DefaultTrackingManager {
    private val channels = LinkedHashSet<Channel<Unit>>()

    init {
        synchronized(ACTIVE) { ACTIVE.add(this) }
    }

    fun register(channel: Channel<Unit>) {
        synchronized(channels) { channels.add(channel) }
    }

    fun unregister(channel: Channel<Unit>) {
        synchronized(channels) { channels.remove(channel) }
    }

    fun dispose() {
        synchronized(ACTIVE) { ACTIVE.remove(this) }
        synchronized(channels) { channels.clear() }
    }

    private fun signal() {
        val targets = synchronized(channels) { channels.toList() }
        // A full channel already holds a pending signal, so a failed send loses nothing.
        for (channel in targets) channel.trySend(Unit)
    }

    companion object {
        private val ACTIVE = LinkedHashSet<DefaultTrackingManager>()

        /** Called on every state write. */
        @JvmStatic
        fun stateWritten() {
            val managers = synchronized(ACTIVE) { ACTIVE.toList() }
            for (manager in managers) manager.signal()
        }
    }
}
