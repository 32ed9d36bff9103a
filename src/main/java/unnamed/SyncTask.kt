package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SyncTask(
    private val state: AccountState,
    private val port: String,
    private val codec: Map<Any?, *>,
) {
    /**
     * The port download and codec setup finish on the IO dispatcher before the sync starts on the
     * caller's context.
     */
    suspend fun runSyncAll() {
        withContext(Dispatchers.IO) {
            state.downloadPortJson(port)
            state.setCodec(codec)
        }
        state.syncAll(false)
    }

    suspend fun runSyncEntries() {
        withContext(Dispatchers.IO) {
            state.downloadPortJson(port)
            state.setCodec(codec)
        }
        state.syncStorageEntries(false)
        // Runs only after the entries sync has returned.
        state.resetAndRefresh()
    }
}
