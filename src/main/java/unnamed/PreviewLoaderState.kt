package unnamed

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The loaded copies of the viewer's pages (PageStrip): each item's cached file and, for an image, its decoded
 * bitmap, prepared once per item by the MediaPreloader while the viewer is open. Pages next to the one shown are
 * loaded ahead; the others are let go.
 */
class PreviewLoaderState(private val accountState: AccountState, private val scope: CoroutineScope) {
    /** The finished loads by keyFor; the pages read it while they compose. */
    val loaded = mutableStateMapOf<String, LoadedPreview>()

    /** The loads, by keyFor: a running or finished load is shared; a failed one is tried again. */
    val preloader = MediaPreloader(accountState, scope)

    /** The load of an item's copy, started unless one is running or done. */
    fun load(item: DriveObject): Deferred<Result<LoadedPreview?>> {
        val job = preloader.preload(item, false)
        scope.launch { job.await().getOrNull()?.let { loaded[keyFor(item)] = it } }
        return job
    }

    /**
     * Keeps the page shown and its neighbours and lets the others go; then loads the neighbours ahead, unless an
     * action of the viewer has just failed (its message is shown, and the node may not be reachable).
     * Only what the viewer shows from the copy (images, PDFs, text) is loaded ahead; media streams.
     */
    suspend fun prefetchAround(
        accountState: AccountState,
        items: List<DriveObject>,
        actionError: State<String?>,
        currentPage: State<Int>,
    ) {
        if (accountState.currentAccount() == null) return
        val page = currentPage.value
        val keep = (page - 1..page + 1).mapNotNull { items.getOrNull(it) }.map { keyFor(it) }.toSet()
        for (key in preloader.pendingJobs.keys.filter { it !in keep }) {
            preloader.pendingJobs.remove(key)?.cancel()
            preloader.resultCache.remove(key)
            loaded.remove(key)
        }
        if (actionError.value != null) return
        for (index in listOf(page + 1, page - 1)) {
            val item = items.getOrNull(index) ?: continue
            val type = item.getMediaType()
            if (!item.isFolder() && (type.startsWith("image/") || type == "application/pdf" || type.startsWith("text/"))) {
                load(item)
            }
        }
    }

    /** The viewer closed: every load stops and the copies are let go. */
    fun cancelAll() {
        preloader.clear()
        loaded.clear()
    }

    companion object {
        /** An item's key: its storage key, content id and size (as the media preloader's). */
        @JvmStatic
        fun keyFor(item: DriveObject): String = MediaPreloader.keyOf(item)
    }
}

/**
 * A page's first load: the copy already loaded, and the item's thumbnail (a video's poster) until the copy is
 * there; media that cannot stream is downloaded first and plays from its copy.
 */
suspend fun loadEntry(
    accountState: AccountState,
    isMedia: Boolean,
    previews: PreviewLoaderState,
    item: DriveObject,
    loaded: MutableState<LoadedPreview?>,
    thumbnail: MutableState<Bitmap?>,
    canStream: MutableState<Boolean>,
) {
    previews.loaded[PreviewLoaderState.keyFor(item)]?.let { loaded.value = it }
    if (thumbnail.value == null && loaded.value?.bitmap == null) {
        thumbnail.value = try {
            accountState.loadThumbnail(item)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
    }
    if (isMedia && !canStream.value) {
        previews.load(item).await().getOrNull()?.let { entry ->
            loaded.value = entry
            canStream.value = true
        }
    }
}

/**
 * The shown page's full load: the item's copy (an image decoded), or the message of why it could not be
 * loaded. Media that streams needs none; a download of media that cannot stream reports through the player's
 * error path.
 */
suspend fun loadFullFile(
    isActive: Boolean,
    isMedia: Boolean,
    previews: PreviewLoaderState,
    item: DriveObject,
    onPlayerError: (Throwable) -> Unit,
    error: MutableState<String?>,
    loaded: MutableState<LoadedPreview?>,
    thumbnail: MutableState<Bitmap?>,
) {
    if (!isActive) return
    if (isMedia) {
        if (MediaSupport.requiresDownload(item)) {
            previews.load(item).await().onFailure { failure -> onPlayerError(failure) }
        }
        return
    }
    previews.load(item).await().fold(
        { entry ->
            loaded.value = entry
            // The page shows the full image now; the small one can go.
            if (entry?.bitmap != null) thumbnail.value = null
        },
        { failure -> error.value = failure.message ?: StringResources.format("The file could not be loaded.") },
    )
}

/**
 * Loads the thumbnails around the list's visible items ahead, at low priority: each new set of visible positions
 * runs BackgroundJob's related-items body (after 300 ms, up to 8 media items within 4 places, nearest first); a
 * newer set cancels the run of the one before.
 */
suspend fun prefetchPreviews(accountState: AccountState, visibleIndices: () -> List<Int>, pages: List<DriveObject>) {
    if (accountState.storageClient() == null) return
    snapshotFlow(visibleIndices).collectLatest { pivots -> BackgroundJob(accountState, pages).run(pivots) }
}
