package unnamed

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import java.io.File
import kotlin.coroutines.Continuation

/**
 * Renders every page of a PDF file to a bitmap at the page's own size, on a white background, for
 * the PDF preview. A locked or unreadable file throws.
 */
class PdfRenderTask(
    @JvmField val file: File,
    completion: Continuation<*>?,
) : SuspendLambdaBase(2, completion), SuspendFunction2 {
    override fun invoke(a0: Any?, a1: Any?): Any? =
        (create(a1 as Continuation<*>?, a0) as PdfRenderTask).invokeSuspend(Unit)

    override fun create(completion: Continuation<*>?, value: Any?): Continuation<*> =
        PdfRenderTask(file, completion)

    override fun invokeSuspend(result: Any?): Any? {
        ResultChecks.throwOnFailure(result)
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY).use { descriptor ->
            PdfRenderer(descriptor).use { renderer ->
            (0 until renderer.pageCount).map { index ->
                renderer.openPage(index).use { page ->
                    val bitmap = Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888)
                    bitmap.eraseColor(Color.WHITE)
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                    bitmap
                }
            }
        }
        }
    }
}
