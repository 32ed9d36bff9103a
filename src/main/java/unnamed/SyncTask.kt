package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A node call (port is the method name, codec its arguments) followed by a sync. Java launches it
 * as a suspend block with a kind: 1 runs runSyncEntries, any other kind runSyncAll.
 */
internal class SyncTask(
    private val state: AccountState,
    private val port: String,
    private val codec: Map<Any?, *>,
) : suspend (CoroutineScope) -> Unit {
    private var kind: Byte = 0

    /** The continuation argument of Java's form is not used. */
    constructor(state: AccountState, port: String, codec: Map<Any?, *>, completion: Continuation<*>?, kind: Byte) : this(state, port, codec) {
        this.kind = kind
    }

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 1.toByte()) runSyncEntries() else runSyncAll()
    }

    /**
     * The port download and codec setup finish on the IO dispatcher before the sync starts on the
     * caller's context.
     */
    suspend fun runSyncAll() {
        withContext(Dispatchers.IO) {
            @Suppress("UNCHECKED_CAST")
            state.client("files").callNode(port, codec as Map<String, Any?>)
        }
        state.syncAll(false)
    }

    suspend fun runSyncEntries() {
        withContext(Dispatchers.IO) {
            @Suppress("UNCHECKED_CAST")
            state.client("files").callNode(port, codec as Map<String, Any?>)
        }
        state.loadSharing(false)
        // Runs only after the entries sync has returned.
        state.reload()
    }
}
