/*
 * Decides whether a drive item's text contains a query, renders one PDF page as a preview bitmap,
 * and uploads shares waiting in local storage. Each FileSearchCoroutine instance holds the three
 * arguments of one call plus its kind, and invoke starts the matching companion function as a
 * coroutine. Searching gives a three-way answer: true on a match, false when readable text lacks
 * the query, and null when the item is skipped or has no text. Preview rendering and share
 * uploading catch ordinary failures but rethrow cancellation, so the calling coroutine still
 * stops.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.Build
import android.os.ParcelFileDescriptor
import androidx.core.content.FileProvider
import java.io.File
import java.nio.ByteBuffer
import java.nio.charset.Charset
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

/**
 * The lambdas of the file search and the PDF page preview, by kind: 0 searches one drive item for
 * the query (FileIntentsKt.executeWithContext, on Dispatchers.IO); 1 is the producer of one PDF
 * page's bitmap (PageItem). Both run the companion's functions.
 */
class FileSearchCoroutine private constructor(
    private val first: Any,
    private val second: Any,
    private val third: Any,
    private val kind: Int,
) : TwoArgCallable {
    constructor(file: DriveObject, storage: AccountState, query: String, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
        this(file, storage, query, 0)

    constructor(file: File, pageIndex: Int, errorMessage: MutableStateHolder, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
        this(file, pageIndex, errorMessage, 1)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? {
        // For kind 1 the scope argument must be the ValueScope whose value receives the bitmap, or
        // the cast throws.
        val block: suspend () -> Any? = if (kind == 0) {
            { searchInFile(first as DriveObject, second as AccountState, third as String) }
        } else {
            { (scope as ValueScope).refreshPreview(first as File, second as Int, third as MutableStateHolder) }
        }
        // Returns the block's result directly, or COROUTINE_SUSPENDED if it suspends, in which
        // case completion gets the result later.
        return block.startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)
    }

companion object {
    /**
     * Lowercase extensions, compared with the text after a name's last dot.
     */
    private val textExtensions = setOf("txt", "md", "csv", "json", "xml", "html", "htm", "css", "js", "jsx", "ts", "tsx", "swift", "go", "py", "rb", "rs", "c", "h", "cpp", "hpp", "java", "kt", "sh", "sql", "toml", "svg", "srt", "vtt", "yaml", "yml", "log")

    // Returns null when the file can't be searched, or when a PDF has no text at all
    suspend fun searchInFile(file: DriveObject, storage: AccountState, query: String): Boolean? {
        // Folders, items in the "backups" area and items over 20 MiB of plaintext (20 × 1024 ×
        // 1024 bytes) are skipped before any download.
        if (file.isFolder || file.area == "backups" || file.plaintextSize > 20_971_520L) {
            return null
        }
        val isPdf = file.mediaType == "application/pdf" || file.displayName.endsWith(".pdf", ignoreCase = true)
        // Example: "Notes.MD" yields "md", which is listed. A name with no dot, such as
        // "Makefile", yields the whole name, so it passes only with a text/ media type.
        if (!isPdf && !file.mediaType.startsWith("text/") && file.displayName.substringAfterLast('.', file.displayName).lowercase(Locale.ROOT) !in textExtensions) {
            return null
        }
        val localFile = storage.downloadFile(file, true)
        if (isPdf) {
            // Page textContents only exists from API 35, so older devices give null rather than
            // false.
            if (Build.VERSION.SDK_INT < 35) {
                return null
            }
            return ParcelFileDescriptor.open(localFile, ParcelFileDescriptor.MODE_READ_ONLY).use { descriptor -> PdfRenderer(descriptor).use { renderer ->
                var hasText = false
                for (index in 0 until renderer.pageCount) {
                    // The check runs before each page, so a cancelled search stops partway through
                    // a long PDF.
                    coroutineContext.ensureActive()
                    renderer.openPage(index).use { page ->
                        for (content in page.textContents) {
                            if (!content.text.isBlank()) {
                                hasText = true
                            }
                            if (content.text.contains(query, ignoreCase = true)) {
                                // Returning from inside the nested use blocks still closes the
                                // page, the renderer and the descriptor.
                                return true
                            }
                        }
                    }
                }
                // A PDF with no non-blank text on any page, such as scanned images, gives null.
                if (hasText) false else null
            } }
        } else {
            val bytes = localFile.readBytes()
            // A UTF-16 byte order mark in either order selects UTF-16
            val matches = bytes.size >= 2 &&
                    ((bytes[0] == (-1).toByte() && bytes[1] == (-2).toByte()) ||
                    (bytes[0] == (-2).toByte() && bytes[1] == (-1).toByte()))
            val charset: Charset = if (matches) Charsets.UTF_16 else Charsets.UTF_8

            // A fresh decoder throws on malformed input, so bytes that are invalid in the chosen
            // charset give null instead of garbled text.
            val text = runCatching { charset.newDecoder().decode(ByteBuffer.wrap(bytes)).toString() }.getOrNull()
            // A NUL character marks the content as binary.
            if (text == null || text.contains('\u0000')) {
                return null
            }
            return text.contains(query, ignoreCase = true)
        }
    }

    suspend fun ValueScope.refreshPreview(file: File, pageIndex: Int, errorMessage: MutableStateHolder) {
        try {
            // The page renders on the IO dispatcher. The result is assigned to value only on
            // success, so a failure leaves the previous preview in place.
            value = withContext(Dispatchers.IO) { renderPdfPage(file, pageIndex) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            errorMessage.value = StringResources.format("This PDF page could not be rendered.")
        }
    }

    /**
     * Uploads each share that ShareRegistry lists and whose file still exists at
     * filesDir/pending-shares/<id>/<fileName>, then returns how many were uploaded.
     */
    suspend fun countPendingShares(context: Context, account: Account): Int {
        val pendingShares = ShareRegistry.pendingShares(context)
        var count = 0

        pendingShares.forEach { item ->
            val shareDir = File(File(context.filesDir, "pending-shares"), item.id)
            val file = File(shareDir, item.fileName)
            // An entry whose file is gone is dropped without being counted.
            if (file.exists().not()) {
                ShareRegistry.remove(context, item)
                return@forEach
            }

            try {
                // getUriForFile throws if no path configured for this authority covers the file.
                // The catch below then keeps the entry.
                val uri = FileProvider.getUriForFile(
                    context,
                    context.packageName + ".exports",
                    file)
                val list = listOf(uri)
                UploadQueue.uploadAll(context, account, list, item.text)
                // The entry is removed only after uploadAll returns, so a failed upload keeps it
                // for a later call.
                ShareRegistry.remove(context, item)
                count++
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                return@forEach
            }
        }
        return count
    }

    /** Page pageIndex of the PDF drawn on white at twice its size in points (144 dpi). */
    private fun renderPdfPage(file: File, pageIndex: Int): Bitmap =
        ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY).use { descriptor -> PdfRenderer(descriptor).use { renderer ->
            renderer.openPage(pageIndex).use { page ->
                val bitmap = Bitmap.createBitmap(page.width * 2, page.height * 2, Bitmap.Config.ARGB_8888)
                // The new bitmap starts transparent. Filling it with white first keeps the parts
                // the page doesn't paint white.
                bitmap.eraseColor(Color.WHITE)
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                bitmap
            }
        } }
}
}
