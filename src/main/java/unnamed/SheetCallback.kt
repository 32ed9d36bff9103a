package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Kind 5: what the avatar sheet does with a picture chosen in the picker (null when the picker was
 * cancelled). While uploading is set, the picture is read and decoded off the main thread, cut to
 * its centred square (what the editor's Apply gives at zoom 1), scaled to at most 1024 pixels, saved
 * as JPEG (BitmapEncodeLambda) and uploaded as the profile picture; the status then says so and the
 * profile is read again, so the avatar and the editor show the new picture. A failure goes to the
 * error state.
 */
internal class SheetCallback(
    private val scope: CoroutineScope,
    private val uploading: MutableState,
    private val status: MutableState,
    private val profile: AccountState,
    private val error: MutableState,
    private val kind: Byte,
) : (Any?) -> Unit {
    override fun invoke(picked: Any?) {
        val uri = picked as? Uri ?: return
        AvatarEditorKt.setFlag(uploading, true)
        error.setValue(null)
        scope.launch {
            try {
                val square = withContext(Dispatchers.IO) { readSquare(uri) }
                @Suppress("UNCHECKED_CAST")
                val bytes = withContext(Dispatchers.Default, BitmapEncodeLambda(square, null, 5) as suspend CoroutineScope.() -> Any?) as ByteArray
                profile.uploadProfilePhoto(bytes)
                status.setValue(Localizer.format("Profile picture updated."))
                profile.refreshProfile(true)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                error.setValue(e.localizedMessage ?: Localizer.format("Could not save changes."))
            } finally {
                AvatarEditorKt.setFlag(uploading, false)
            }
        }
    }

    private fun readSquare(uri: Uri): Bitmap {
        val resolver = profile.context.contentResolver
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        resolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, bounds) }
        // Halves the decoded size while the shorter side stays at 2048 pixels or more.
        var sample = 1
        while (minOf(bounds.outWidth, bounds.outHeight) / (sample * 2) >= 2048) sample *= 2
        val options = BitmapFactory.Options().apply { inSampleSize = sample }
        val decoded = resolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }
            ?: throw IllegalStateException(Localizer.format("That picture could not be read."))
        val side = minOf(decoded.width, decoded.height)
        val square = Bitmap.createBitmap(decoded, (decoded.width - side) / 2, (decoded.height - side) / 2, side, side)
        return if (side > 1024) Bitmap.createScaledBitmap(square, 1024, 1024, true) else square
    }
}
