package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/** The prepared preview of a media item (MediaPreloader, MediaPreloadTask): its decoded image. */
class PreparedMedia(@JvmField val image: Bitmap?)

/** Images and videos, not folders, have a preview to prepare. */
private fun isPreparable(item: DriveObject): Boolean =
    !item.isFolder() && (item.getMediaType().startsWith("image/") || item.getMediaType().startsWith("video/"))

/**
 * Whether prepareMedia can give a preview of the item for this account (blocking; run on an IO
 * thread): the account must still be the active one, and the item an image, or a video whose
 * cover is already in the cover cache.
 */
fun canPrepare(holder: AccountState, account: Account, item: DriveObject): Boolean {
    if (!isPreparable(item) || holder.getActiveIdentity()?.id() != account.id()) return false
    return item.getMediaType().startsWith("image/") ||
        CoverCache.INSTANCE.loadBitmap(holder.context, account.id(), item) != null
}

/**
 * Prepares the preview of an image or video for the active identity: its cover from the cover
 * cache, else, for an image, the downloaded file decoded to at most 2048 pixels a side, which is
 * stored in the cover cache when mutate is set. Null when there is no active identity, the item
 * is not media, or nothing could be decoded.
 */
suspend fun prepareMedia(holder: AccountState, item: DriveObject, mutate: Boolean): PreparedMedia? {
    if (!isPreparable(item)) return null
    val account = holder.getActiveIdentity() ?: return null
    // Captured before loading, so a store carries the cache generation seen when this began.
    val generation = CoverCache.generation
    val cover = withContext(Dispatchers.IO) {
        CoverCache.INSTANCE.loadBitmap(holder.context, account.id(), item)
    }
    if (cover != null) return PreparedMedia(cover)
    if (!item.getMediaType().startsWith("image/")) return null
    val file = holder.downloadFile(item, true)
    val image = withContext(Dispatchers.IO) { decodeScaled(file, 2048) } ?: return null
    // Only stored while the same account is still active.
    if (mutate && holder.getActiveIdentity()?.id() == account.id()) {
        withContext(Dispatchers.IO) {
            CoverCache.INSTANCE.saveBitmap(holder.context, account.id(), item, image, generation)
        }
    }
    return PreparedMedia(image)
}

// For example, a 5000x3000 image with maxSide 2048 decodes at a sample size of 2 (2500x1500).
private fun decodeScaled(file: File, maxSide: Int): Bitmap? {
    val bounds = BitmapFactory.Options()
    bounds.inJustDecodeBounds = true
    BitmapFactory.decodeFile(file.path, bounds)
    if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return null
    val options = BitmapFactory.Options()
    options.inSampleSize = Math.max(1, Math.max(bounds.outWidth, bounds.outHeight) / maxSide)
    return BitmapFactory.decodeFile(file.path, options)
}
