// Stands in for the Kotlin-side trySend call that Compose's SideEffect makes (its Java name is mangled).
package unnamed

import kotlinx.coroutines.channels.SendChannel

object ChannelSends {
    @JvmStatic
    fun offer(channel: SendChannel<Any?>, value: Any?) {
        channel.trySend(value)
    }
}
