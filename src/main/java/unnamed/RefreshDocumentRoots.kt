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
        val items = withContext(Dispatchers.IO) { storage.listFiles() }
        // Publish only while this is still the latest refresh, the filters are
        // unchanged and no path operation is in flight.
        if (
            requestId == identityGeneration &&
            filterVersion == resetGeneration &&
            inFlightPaths.value.isEmpty()
        ) {
            _files.value = items
            hasFilesListing = true
            recordFirstSeen(items)
            saveSnapshot()
            // Listing the trash suspends again, so the same staleness checks are repeated before
            // it is published.
            val trashItems = withContext(Dispatchers.IO) { storage.listTrashFiles() }
            if (
                requestId == identityGeneration &&
                filterVersion == resetGeneration &&
                inFlightPaths.value.isEmpty()
            ) {
                _trash.value = trashItems
                saveSnapshot()
                applicationContext.contentResolver.notifyChange(
                    DocumentsContract.buildRootsUri(
                        "${applicationContext.packageName}.documents",
                    ),
                    null,
                )
            }
        }
    } catch (failure: CancellationException) {
        // Cancellation must propagate; without this rethrow the generic handler below would report
        // it as a refresh error.
        throw failure
    } catch (failure: Exception) {
        // Only the latest request that is still marked refreshing reports its failure.
        if (requestId == identityGeneration && _refreshing.value) {
            if (failure is NodeException) {
                showPendingMessage(failure.message)
            } else {
                showError(
                    failure.message
                        ?: StringResources.translate("The file list could not be refreshed.")
                )
            }
        }
    } finally {
        // A superseded request leaves the refreshing and loading flags to the newer refresh.
        if (requestId == identityGeneration) {
            setRefreshing(false)
            setLoading(false)
            // Run a refresh that was requested while this one was still active.
            if (refreshQueued) {
                // Take the queued force flag before both queue flags are reset.
                val force = refreshQueuedForce
                refreshQueued = false
                refreshQueuedForce = false
                refresh(force, false)
            }
        }
    }
}
