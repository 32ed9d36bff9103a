/*
 * Runs one storage or server-version request on the IO dispatcher and, if it is still current,
 * stores its JSON into AccountState and saves a snapshot.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class ServerVersionFetch(
    private val shareId: Long,
    private val store: AccountState,
    private val action: String,
    private val request: NodeStorageClient
) {
    suspend fun run() {
        // A result that is not a JSONObject fails this cast with ClassCastException.
        val result = withContext(Dispatchers.IO, ServerVersionRequest(request, action)) as JSONObject

        // Results of a request that is no longer the active one are ignored
        if (shareId == store.sessionGeneration) {
            if (action == "storage_get") {
                store.storage.value = result
            } else {
                store.version.value = result.optString("server_version")
            }
            store.saveSnapshot()
        }
    }
}
