/*
 * Loads bitmaps for image and video drive items and limits network loads with counters shared
 * under LOCK. A request tries the cover cache first, then a local thumbnail for images, then a
 * direct preview fetch if it is not low priority. A hit from the last two is saved to the cover
 * cache only while the requesting account is still active. Otherwise the request waits for a load
 * slot and runs the bitmap loader on the IO dispatcher. The finally block releases whatever the
 * request registered.
 */
package unnamed

import android.graphics.Bitmap
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

object MediaLoader {
    /**
     * Every read and write of the mutable fields below happens inside synchronized on this object.
     */
    @JvmField
    val LOCK = Any()

    /** Load slots currently in use. */
    @JvmField
    var runningCount = 0

    /** Registered requests that are not low priority. */
    @JvmField
    var runningForegroundCount = 0

    /** Load slots currently used by videos. */
    @JvmField
    var runningVideoCount = 0

    /**
     * Keys of requests in progress; a second request for the same key returns null at once instead
     * of loading twice.
     */
    @JvmField
    val pendingKeys = LinkedHashSet<String>()

    /**
     * Per key, the time in System.currentTimeMillis terms before which a request returns null; set
     * after a failed foreground fetch.
     */
    @JvmField
    val retryAfterTimes = LinkedHashMap<String, Long>()

    @JvmStatic
    fun isLoadableMedia(item: DriveObject): Boolean =
        !item.isFolder() && (item.getMediaType().startsWith("image/") || item.getMediaType().startsWith("video/"))

    suspend fun loadBitmap(syncManager: AccountState, account: Account, item: DriveObject, includeFullSize: Boolean, includeThumbnail: Boolean): Bitmap? {
        val storageClient = NodeStorageClient(syncManager.context, account, item.area)
        // Videos go straight to fetchPreview and take its bitmap; other media go through
        // loadPreviewBitmap with both flags.
        return if (!item.getMediaType().startsWith("video/")) loadPreviewBitmap(syncManager, account, storageClient, item, includeFullSize, includeThumbnail) else fetchPreview(storageClient, item).bitmap
    }

    suspend fun loadWithConcurrencyLimit(syncManager: AccountState, item: DriveObject, lowPriority: Boolean): Bitmap? {
        // Read before any loading and passed to every saveBitmap call made by this request.
        val generation = CoverCache.generation
        if (!isLoadableMedia(item)) return null
        val account = syncManager.getActiveIdentity() ?: return null
        val cached = withContext(Dispatchers.IO) {
            CoverCache.INSTANCE.loadBitmap(syncManager.context, account.id(), item)
        }
        if (cached != null) return cached
        if (item.getMediaType().startsWith("image/")) {
            val localBitmap = withContext(Dispatchers.IO) {
                (ThumbnailLoader(syncManager, account, item, null, 1) as suspend CoroutineScope.() -> Bitmap?)(this)
            }
            // Only store and return it while the same account is still active
            if (localBitmap != null && syncManager.getActiveIdentity()?.id() == account.id()) {
                withContext(Dispatchers.IO) {
                    CoverCache.INSTANCE.saveBitmap(syncManager.context, account.id(), item, localBitmap, generation)
                }
                return localBitmap
            }
        }
        val accountId = account.id()
        val area = item.area
        val path = item.getEffectivePath()
        val contentId = item.getContentId()
        // Joins account, area, path and content id, so the same file under another account or area
        // gets its own key.
        val key = "$accountId:$area:$path:$contentId"
        val isVideo = item.getMediaType().startsWith("video/")
        // A network item whose key is already an active download is not loaded again here.
        if (NetworkPaths.hasNetworkPrefix(item) && DownloadHelper.INSTANCE.isActive(key)) return null
        synchronized(LOCK) {
            if (pendingKeys.contains(key)) return null
            val retryAfter = retryAfterTimes[key]
            // A missing entry counts as 0, so only a future time blocks the request.
            if ((retryAfter ?: 0L) > System.currentTimeMillis()) return null
            pendingKeys.add(key)
            if (!lowPriority) runningForegroundCount++
        }
        var acquired = false
        var previewFailed = false
        try {
            if (!lowPriority) {
                val result = try {
                    val storageClient = NodeStorageClient(syncManager.context, account, item.area)
                    fetchPreview(storageClient, item)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // Do not try this item again for a minute
                    synchronized(LOCK) {
                        retryAfterTimes[key] = System.currentTimeMillis() + 60000L
                    }
                    return null
                }
                val bitmap = result.bitmap
                if (bitmap != null) {
                    if (syncManager.getActiveIdentity()?.id() != account.id()) return null
                    withContext(Dispatchers.IO) {
                        CoverCache.INSTANCE.saveBitmap(syncManager.context, account.id(), item, bitmap, generation)
                    }
                    return bitmap
                }
                // A final result without a bitmap ends the request without trying the slot loader.
                if (result.isFinal) return null
                if (isVideo) {
                    // A network video without a preview marks its key active, so later requests
                    // stop at the isActive check.
                    if (NetworkPaths.hasNetworkPrefix(item)) {
                        synchronized(DownloadHelper.INSTANCE) {
                            DownloadHelper.activeNames.add(key)
                        }
                    }
                    return null
                }
                // Tells the slot loader, through ThumbnailOptions, that the direct preview fetch
                // came back empty.
                previewFailed = true
            }
            // Wait for a free slot: 1 when throttled, else 4, at most one video,
            // low priority requests only while no other request is registered
            while (true) {
                synchronized(LOCK) {
                    // Example: while throttled with one load running, maxRunning is 1 and
                    // runningCount is 1, so this loop polls every 100 ms until that load ends.
                    val maxRunning = if (syncManager.isThrottled.value) 1 else 4
                    if (runningCount < maxRunning &&
                        (!isVideo || runningVideoCount < 1) &&
                        (!lowPriority || (!syncManager.isThrottled.value && runningForegroundCount <= 0))
                    ) {
                        runningCount++
                        if (isVideo) runningVideoCount++
                        acquired = true
                    }
                }
                if (acquired) break
                delay(100L)
            }
            return withContext(Dispatchers.IO) {
                (BitmapLoadLambda(syncManager, account, item, lowPriority, ThumbnailOptions(previewFailed), key, generation, null)
                    as suspend CoroutineScope.() -> Bitmap?)(this)
            }
        } finally {
            // Runs on every exit after registration, including cancellation during delay, so slots
            // and the pending key are always released.
            synchronized(LOCK) {
                pendingKeys.remove(key)
                if (!lowPriority) runningForegroundCount--
                if (acquired) {
                    runningCount--
                    if (isVideo) runningVideoCount--
                }
            }
        }
    }
}
