/*
 * Downloads the node name, shares and deliveries on the IO dispatcher. It writes them into an
 * AccountState only while the state's identityGeneration still equals the value captured at
 * construction, so results for a replaced identity are dropped. readChunk uses that same value as
 * its byte offset.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ShareFetcher(
    private val storage: NodeStorageClient,
    private val expectedGeneration: Long,
) {
    suspend fun fetchNodeName(
        state: AccountState,
    ) {
        val raw = withContext(Dispatchers.IO) { storage.downloadNodeName() }
        if (expectedGeneration == state.identityGeneration) {
            state.nodeName.value = raw
            state.saveSnapshot()
        }
    }

    suspend fun fetchShares(
        state: AccountState,
    ) {
        val raw = withContext(Dispatchers.IO) { storage.downloadShares() }
        if (expectedGeneration == state.identityGeneration) {
            val parsed = CodecUtils.jsonObjects("shares", raw)
            state.queue.value = parsed
        }
    }

    suspend fun fetchDeliveries(
        state: AccountState,
    ) {
        val raw = withContext(Dispatchers.IO) { storage.downloadDeliveries() }
        if (expectedGeneration == state.identityGeneration) {
            val parsed = CodecUtils.jsonObjects("deliveries", raw)
            state.thumbnails.value = parsed
        }
    }

    suspend fun readChunk(
        file: DriveObject,
    ): ByteArray? {
        // Caps the read at 1 MiB; for example, a plaintext size of 300 and a value of 100 gives a
        // length of 200.
        val len = minOf(1048576L, file.getPlaintextSize() - this.expectedGeneration).toInt()
        return storage.openContentReader(file)(this.expectedGeneration, len)
    }
}
