package unnamed

import android.graphics.Bitmap
import java.io.File

/**
 * The prepared preview of an item (MediaPreloader, MediaPreloadTask): its cached copy and, for an image, its
 * decoded image. The viewer's pages (FileContent) name it LoadedPreview and the image its bitmap.
 */
class PreparedMedia(@JvmField val file: File, @JvmField val image: Bitmap?) {
    val bitmap: Bitmap? get() = image
}

typealias LoadedPreview = PreparedMedia

/** Images and videos, not folders, have a preview to prepare. */
private fun isPreparable(item: DriveObject): Boolean =
    !item.isFolder() && (item.getMediaType().startsWith("image/") || item.getMediaType().startsWith("video/"))

/**
 * Whether MediaPreloader.tryPrepare prepares the item for this account (blocking; run on an IO
 * thread): the account must still be the active one, and the item an image, or a video whose
 * cover is already in the cover cache.
 */
fun canPrepare(holder: AccountState, account: Account, item: DriveObject): Boolean {
    if (!isPreparable(item) || holder.getActiveIdentity()?.id() != account.id()) return false
    return item.getMediaType().startsWith("image/") ||
        CoverCache.INSTANCE.loadBitmap(holder.context, account.id(), item) != null
}
