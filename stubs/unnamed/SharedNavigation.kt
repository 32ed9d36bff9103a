// Stands in for a Compose frame callback (Compose is not served as a jar): a loop that waits frame
// after frame only to keep frames coming, and does nothing in each.
package unnamed

class SharedNavigation(@Suppress("UNUSED_PARAMETER") kind: Int) : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) {
    }
}
