// Stands in for Compose's ScrollableState under the name SessionSource: perform runs a scroll block with the
// given priority against a scroll scope (ScrollReceiver) that consumes deltas.
package unnamed

interface SessionSource {
    suspend fun perform(priority: Priority, block: (ScrollReceiver) -> Unit)
}
