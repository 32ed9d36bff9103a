package unnamed

import android.content.Context
import android.graphics.pdf.PdfRenderer
import android.os.Build
import android.os.ParcelFileDescriptor
import androidx.core.content.FileProvider
import java.io.File
import java.nio.ByteBuffer
import java.nio.charset.Charset
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext

object FileSearchCoroutine {
    private val textExtensions = setOf("txt", "md", "csv", "json", "xml", "html", "htm", "css", "js", "jsx", "ts", "tsx", "swift", "go", "py", "rb", "rs", "c", "h", "cpp", "hpp", "java", "kt", "sh", "sql", "toml", "svg", "srt", "vtt", "yaml", "yml", "log")

    // Returns null when the file can't be searched, or when a PDF has no text at all
    suspend fun searchInFile(file: DriveObject, storage: FileStore, query: String): Boolean? {
        // Folders, the backups area and files over 20,971,520 bytes are never searched.
        if (file.isFolder || file.area == "backups" || file.plaintextSize > 20_971_520L) {
            return null
        }
        val isPdf = file.mediaType == "application/pdf" || file.displayName.endsWith(".pdf", ignoreCase = true)
        // A name without a dot is checked as a whole, so "Makefile" becomes "makefile" and isn't
        // matched.
        if (!isPdf && !file.mediaType.startsWith("text/") && file.displayName.substringAfterLast('.', file.displayName).lowercase(Locale.ROOT) !in textExtensions) {
            return null
        }
        val localFile = storage.downloadFile(file, true)
        if (isPdf) {
            // Page text extraction from PdfRenderer needs API 35; older devices can't search PDFs.
            if (Build.VERSION.SDK_INT < 35) {
                return null
            }
            return PdfRenderer(ParcelFileDescriptor.open(localFile, 268435456)).use { renderer ->
                var hasText = false
                for (index in 0 until renderer.pageCount) {
                    // Checked per page so a long PDF stops promptly when the search is cancelled.
                    checkActive(coroutineContext)
                    renderer.openPage(index).use { page ->
                        for (content in page.textContents) {
                            if (!content.text.isBlank()) {
                                hasText = true
                            }
                            if (content.text.contains(query, ignoreCase = true)) {
                                return true
                            }
                        }
                    }
                }
                // False only if some page had text; a PDF with no text at all, such as a scan,
                // gives null.
                if (hasText) false else null
            }
        } else {
            val bytes = localFile.readBytes()
            // A UTF-16 byte order mark in either order selects UTF-16
            val matches = bytes.size >= 2 &&
                    ((bytes[0] == (-1).toByte() && bytes[1] == (-2).toByte()) ||
                    (bytes[0] == (-2).toByte() && bytes[1] == (-1).toByte()))
            val charset: Charset = if (matches) Charsets.UTF_16 else Charsets.UTF_8

            // A fresh decoder reports malformed input, so bytes that aren't valid in the chosen
            // charset give null rather than replacement characters.
            val text = runCatching { charset.newDecoder().decode(ByteBuffer.wrap(bytes)).toString() }.getOrNull()
            // A NUL character means binary content, which isn't searched.
            if (text == null || text.contains('\u0000')) {
                return null
            }
            return text.contains(query, ignoreCase = true)
        }
    }

    suspend fun ResultScope.refreshPreview(file: File, pageIndex: Int, errorMessage: ObservableValue) {
        try {
            value = runOnContext(Dispatching.IO) { renderPdfPage(file, pageIndex) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            errorMessage.value = StringResources.format("This PDF page could not be rendered.")
        }
    }

    suspend fun countPendingShares(context: Context, account: Account): Int {
        val pendingShares = ShareRegistry.pendingShares(context)
        var count = 0

        pendingShares.forEach { item ->
            val shareDir = File(File(context.filesDir, "pending-shares"), item.id)
            val file = File(shareDir, item.fileName)
            // Entries whose file is gone are dropped from the registry.
            if (file.exists().not()) {
                ShareRegistry.remove(context, item)
                return@forEach
            }

            try {
                val uri = FileProvider.getUriForFile(
                    context,
                    context.packageName + ".exports",
                    file)
                val list = listOf(uri)
                UploadQueue.uploadAll(context, account, list, item.text)
                ShareRegistry.remove(context, item)
                count++
            } catch (e: Exception) {
                return@forEach
            }
        }
        return count
    }
}
