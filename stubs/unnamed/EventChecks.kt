// Stands in for Compose's tap-gesture check of a tracked pointer: whether it was released in an event.
package unnamed

object EventChecks {
    /** The pointer with this key is absent from the event or no longer pressed. */
    @JvmStatic
    fun isReleased(event: FetchResult, key: Long): Boolean = event.items.none { it.key == key && it.done }
}
