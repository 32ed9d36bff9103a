package unnamed

import java.util.concurrent.CancellationException

/**
 * FilePreviews.FullPreview's listing load (ChangeHandler's loader): the entries of a received folder share at
 * the current folder (SharedPreviewCache.requestAccess, network_share "list"), or, for a shared file, the file
 * itself as the one entry (SharedPreviewCache.syncShare). While it loads, loading is set; a failure leaves its
 * message in error and the previous entries in place.
 */
object SharedListing {
    @JvmStatic
    suspend fun load(cache: SharedPreviewCache, loading: MutableState, error: MutableState, directory: MutableStateHolder, items: MutableState) {
        loading.value = true
        error.value = null
        try {
            items.value = if (cache.folderShare) {
                cache.requestAccess(directory.getValue() as String) as List<*>
            } else {
                listOf(cache.syncShare())
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            error.value = Checks.message(e)
        } finally {
            loading.value = false
        }
    }
}
