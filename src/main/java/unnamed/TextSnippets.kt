package unnamed

import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The text peeks of file tiles (PreviewLoader with showTextSnippet): the first lines of a text file, read from
 * the start of its content and kept in TextPeekCache, in memory under "accountId:<hash>" and on disk under
 * files/text-peeks/accountId.
 */
object TextSnippets {
    /** Bytes read from the start of a file for its peek. */
    private const val PEEK_BYTES = 4096

    /** Lines a peek keeps (the tile shows at most six). */
    private const val PEEK_LINES = 6

    /** Text files with content (and a content id to key the peek on) have a peek. */
    @JvmStatic
    fun isSupported(item: DriveObject): Boolean =
        !item.isFolder() && item.getMediaType().startsWith("text/") && item.getPlaintextSize() > 0 &&
            item.getContentId().isNotEmpty()

    /** The peek of a text file for the active identity, or null when there is none or it could not be read. */
    suspend fun load(state: AccountState, item: DriveObject): String? {
        if (!isSupported(item)) return null
        val account = state.currentAccount() ?: return null
        // Captured before reading, so a peek read before a cache clear is not stored after it.
        val generation = TextPeekCache.generation
        val key = CoverCache.makeKey(account.id(), item)
        (TextPeekCache.memoryCache.get(key) as String?)?.let { return it }
        val file = File(state.context.filesDir, "text-peeks/" + account.id() + "/" + key.substringAfter(':'))
        val stored = withContext(Dispatchers.IO) { if (file.isFile) file.readText(Charsets.UTF_8) else null }
        if (stored != null) {
            TextPeekCache.memoryCache.put(key, stored)
            return stored
        }
        val peek = try {
            val read = state.client(item.area).openContentReader(item)
            val bytes = read(0L, minOf(item.getPlaintextSize(), PEEK_BYTES.toLong()).toInt())
            peekOf(bytes)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return null
        }
        if (state.currentAccount()?.id() != account.id()) return null
        withContext(Dispatchers.IO) {
            synchronized(TextPeekCache.INSTANCE) {
                if (generation == TextPeekCache.generation) {
                    TextPeekCache.memoryCache.put(key, peek)
                    runCatching {
                        file.parentFile?.mkdirs()
                        file.writeText(peek, Charsets.UTF_8)
                    }
                }
            }
        }
        return peek
    }

    /** The first lines of the bytes as UTF-8; a character cut off at the end of the range is dropped. */
    private fun peekOf(bytes: ByteArray): String =
        String(bytes, Charsets.UTF_8).trimEnd('\uFFFD').lines().take(PEEK_LINES).joinToString("\n")
}
