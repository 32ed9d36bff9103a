// Stands in for an entry held open for a short while after its last user (a Compose resource kept until released).
package unnamed

fun interface PendingEntry {
    suspend fun release()
}
