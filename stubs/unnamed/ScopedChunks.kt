// Stands in for the scoped-session helpers that CoroutineActions' launchScoped names (a session holder, the sink
// its chunks go to and the launcher that runs the sink's work in the holder's scope). Nothing in the app calls
// launchScoped.
package unnamed

import kotlinx.coroutines.CoroutineScope

/** A session whose chunks a sink takes, and the scope its work runs in. */
interface SessionHolder {
    val scope: CoroutineScope
}

/** Takes a session's chunks. */
fun interface ChunkSink {
    suspend fun accept(holder: SessionHolder)
}

/** The scope a session's work runs in (kind as the code gives it). */
class ScopeLauncher(@JvmField val holder: SessionHolder, @JvmField val kind: Int)
