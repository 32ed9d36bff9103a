/*
 * Reloads the file list and then the trash list from a NodeStorageClient on the IO dispatcher.
 * Each list is published into AccountState only if the request and filter generations still match
 * and no path operation is in flight. Once both lists are published, it notifies observers of the
 * documents provider's roots. Failures other than cancellation are reported only for the current,
 * still-loading request. The finally block clears the loading flags and starts any refresh queued
 * meanwhile.
 */
package unnamed

import android.provider.DocumentsContract
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AccountState.refreshDocumentRoots(
    requestId: Long,
    filterVersion: Long,
    storage: NodeStorageClient,
) {
    try {
        // The false argument fetches live files; true, at the trash step, fetches trash.
        val items = withContext(Dispatchers.IO) { storage.listFiles(false) }
        // Publish only while this is still the latest refresh, the filters are
        // unchanged and no path operation is in flight.
        if (
            requestId == sessionGeneration &&
            filterVersion == listingGeneration &&
            inFlightPaths.value.isEmpty()
        ) {
            files.value = items
            hasFilesListing = true
            markFirstSeen(items)
            // The snapshot is saved here too, so the file listing persists even if the trash step
            // later turns out stale.
            saveSnapshot()
            val trashItems = withContext(Dispatchers.IO) { storage.listFiles(true) }
            // The checks are repeated because the generations can change during the second
            // suspension.
            if (
                requestId == sessionGeneration &&
                filterVersion == listingGeneration &&
                inFlightPaths.value.isEmpty()
            ) {
                trash.value = trashItems
                saveSnapshot()
                // The authority is the package name plus ".documents"; a null observer means no
                // single observer is skipped.
                context.contentResolver.notifyChange(
                    DocumentsContract.buildRootsUri(
                        "${context.packageName}.documents",
                    ),
                    null,
                )
            }
        }
    } catch (failure: CancellationException) {
        // Cancellation is rethrown so it is never shown as an error. It must be caught before
        // Exception, which it extends.
        throw failure
    } catch (failure: Exception) {
        if (requestId == sessionGeneration && filesLoading.value) {
            if (failure is NodeBusyException) {
                showMessage(failure.message)
            } else {
                showError(
                    failure.message
                        ?: StringResources.translate("The file list could not be refreshed.")
                )
            }
        }
    } finally {
        // Only the current request clears the flags, so a superseded refresh cannot end a newer
        // one's loading state.
        if (requestId == sessionGeneration) {
            setFilesLoading(false)
            setFilesListing(false)
            // Run a refresh that was requested while this one was still active.
            if (filesRefreshQueued) {
                // The flags are read and reset before reloadAll, so a queued request runs once.
                // For example, queued with visible true gives reloadAll(true, false).
                val force = filesRefreshVisible
                filesRefreshQueued = false
                filesRefreshVisible = false
                reloadAll(force, false)
            }
        }
    }
}
