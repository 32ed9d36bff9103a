/*
 * Reads a byte range of a drive file into one array, chunk by chunk. When streaming, each chunk
 * comes from the local cache if present. Otherwise it comes from a network read whose base64 reply
 * is checked and, when streaming, written back to the cache. A one-time identity check guarded by
 * the shared progress flag precedes the first read, and any failure raises a notice and returns
 * null.
 */
package unnamed

import android.content.Context
import java.io.ByteArrayOutputStream
import java.util.Base64
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import org.json.JSONObject

class FileChunkDownloader(
    private val source: DriveObject,
    private val progress: Flag2,
    private val context: Context,
    private val account: Account,
    private val streaming: Boolean,
    private val fileName: String,
    private val downloadSource: CacheKey,
    private val networkClient: ApiClient
) {
    /**
     * Fails (Notifier.raise, with the reader's message) when the range is invalid, the identity
     * differs or any chunk fails.
     */
    suspend fun download(startPosition: Long, size: Int): ByteArray? {
        // A read covers 1 byte to 16 MiB and must lie inside the file.
        if (startPosition < 0 || size !in 1..16777216 ||
            startPosition > source.getPlaintextSize() ||
            size.toLong() > source.getPlaintextSize() - startPosition
        ) {
            Notifier.raise(fileName)
            return null
        }
        if (!progress.complete) {
            // The active identity must own the file; this is checked once, before the first read.
            val active = AccountStore(context).getAccount("active")
            if (active?.accountId() != account.accountId()) {
                Notifier.raise(
                    StringResources.get("This file belongs to another identity.", *emptyArray<Any>())
                )
                return null
            }
            progress.complete = true
        }
        val out = ByteArrayOutputStream(size)
        // Each pass asks for at most DownloadHelper.maxReadSize bytes from the next unread offset,
        // so a chunk shorter than requested just makes the next pass ask again from where it
        // ended.
        while (out.size() < size) {
            // Cancellation is checked between chunks, so a cancelled caller stops before the next
            // read.
            coroutineContext.ensureActive()
            val offset = startPosition + out.size()
            val requested = minOf(size - out.size(), DownloadHelper.maxReadSize)
            // The local copy is tried first; the network is asked only when it has nothing.
            val cached = if (streaming) {
                withContext(Dispatchers.IO) {
                    CacheSegmentReader(context, downloadSource, offset, requested, null).invokeSuspend(Unit) as ByteArray?
                }
            } else {
                null
            }
            // A null from fetchChunk ends the whole read with null, dropping any bytes already
            // gathered.
            val data = cached ?: fetchChunk(source, offset, requested) ?: return null
            out.write(data)
        }
        return out.toByteArray()
    }

    private suspend fun fetchChunk(file: DriveObject, offset: Long, length: Int): ByteArray? {
        // The cache generation is captured before the request and stored with the chunk.
        val stamp = CacheManager.generation
        val params = mapOf("offset" to offset.toString(), "count" to length.toString())
        // Suspends until the helper resumes with the reply; a reply that is not a JSONObject
        // throws on the cast.
        val response = suspendCoroutineUninterceptedOrReturn<Any?> {
            DownloadHelper.fetchWithParams(networkClient, "network.read", file, params, it)
        } as JSONObject
        val decoded = runCatching { Base64.getDecoder().decode(response.optString("data")) }.getOrNull()
        // The reply is rejected if data is not valid base64, if its reported size differs from the
        // file's plaintext size, or if it holds no bytes or more than were asked for.
        if (decoded == null || response.optLong("size", -1L) != file.getPlaintextSize() ||
            decoded.isEmpty() || decoded.size > length
        ) {
            Notifier.raise(fileName)
            return null
        }
        if (streaming) {
            withContext(Dispatchers.IO) {
                ChunkCacheStore.write(context, decoded, downloadSource, offset, stamp)
            }
        }
        return decoded
    }
}
