package unnamed

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream
import kotlin.coroutines.Continuation

/**
 * Kind 5 (ShareSyncCoroutine case 3, run on DispatcherHolder.background): the picked profile picture
 * as JPEG bytes. The quality steps down from 90 until the bytes fit the 1,500,000-byte limit of
 * AccountState.uploadProfilePhoto (the last try is kept even when larger). Nothing suspends.
 */
class BitmapEncodeLambda(
    @JvmField val bitmap: Bitmap,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) : TwoArgCallable {
    override fun invoke(scope: Any?, completion: Any?): Any? {
        var quality = 90
        while (true) {
            val stream = ByteArrayOutputStream()
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream)) {
                throw IllegalStateException(Localizer.format("Could not save changes."))
            }
            val bytes = stream.toByteArray()
            if (bytes.size <= 1500000 || quality <= 40) return bytes
            quality -= 10
        }
    }
}
