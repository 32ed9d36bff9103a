package unnamed

import kotlinx.coroutines.channels.ReceiveChannel

/** The seek requests of an element, delivered one value at a time; a PendingSeek asks for one seek. */
interface Seeker {
    val updates: ReceiveChannel<Any?>

    /** A seek to position within target. */
    class PendingSeek(@JvmField val target: Any?, @JvmField val position: Any?)

    /** Where seeks run. */
    fun interface Scope {
        fun seek(target: Any?, offset: Long, position: Any?)
    }
}
