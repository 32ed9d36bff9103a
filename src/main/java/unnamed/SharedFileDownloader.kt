/*
 * Streams a file's plaintext into a preview cache directory, all while holding a slot from the
 * cache's limiter, which is released in the finally block. Chunks go into a temporary ".partial"
 * file, and on a network share the file is checked against a fresh stat first. The temporary file
 * is then renamed onto the cache target, and the oldest other entries are evicted.
 */
package unnamed

import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import org.json.JSONObject

class SharedFileDownloader(
    private val repo: SharedPreviewCache,
    private val file: DriveObject
) {
    suspend fun download(coroutineScope: CoroutineScope): File {
        val limiter = repo.limiter
        limiter.acquire()
        try {
            val size = file.plaintextSize
            // Previews are limited to 128 MiB.
            if (size < 0 || size > 134217728L) error(MessageFormatter.format("This file is too large to preview."))
            val target = repo.cacheFileFor(file)
            val temp = File.createTempFile(".shared-", ".partial", repo.previewDir)
            try {
                temp.outputStream().use { output ->
                    var offset = 0L
                    // Offset advances by the bytes actually returned, so a short chunk continues
                    // from there; a 10 MiB file requests 4, 4, then 2 MiB.
                    while (offset < file.plaintextSize) {
                        coroutineScope.ensureActive()
                        // Fetch in chunks of at most 4 MiB.
                        val count = minOf(4194304L, file.plaintextSize - offset).toInt()
                        val bytes = repo.fetchChunk(file, offset, count)
                        output.write(bytes)
                        offset += bytes.size
                    }
                }
                if (repo.networkShare) {
                    val current: JSONObject = repo.callNetworkShare("stat", mapOf("path" to file.path))
                    // A version mismatch means the download may mix old and new content.
                    check(current.optString("version") == file.contentId) { MessageFormatter.format("The file changed. Refresh the folder and download again.") }
                }
                coroutineScope.ensureActive()
                check(temp.renameTo(target)) { "Check failed." }
                target.setLastModified(System.currentTimeMillis())
                // Trim the cache down to 384 MiB, keeping the new file and partial downloads.
                var used = repo.previewDir.listFiles().orEmpty().sumOf { it.length() }
                // Usage counts every file, but only older non-partial entries other than the
                // target and lastKeep are removed, oldest first, until usage drops to the cap.
                repo.previewDir.listFiles().orEmpty().filter { it != target && !it.name.endsWith(".partial") }.sortedBy { it.lastModified() }.forEach {
                    if (used > 402653184L && it.name != repo.lastKeep) {
                        used -= it.length()
                        it.delete()
                    }
                }
                temp.delete()
                return target
            } catch (error: Throwable) {
                temp.delete()
                throw error
            }
        } finally {
            limiter.release()
        }
    }
}
