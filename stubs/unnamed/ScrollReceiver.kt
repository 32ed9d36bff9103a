// Stands in for Compose's ScrollScope under the name ScrollReceiver: consume scrolls by a delta and answers how much it used.
package unnamed

fun interface ScrollReceiver {
    fun consume(delta: Float): Float
}
