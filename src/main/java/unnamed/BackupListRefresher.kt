package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import java.util.concurrent.CancellationException

internal suspend fun BackupListRefresher(
    generation: Long,
    viewModel: AccountState,
    requestVersion: Long,
    sourceName: String,
    showErrors: Boolean,
    scope: NodeStorageClient,
) {
    val account: AccountState = viewModel
    try {
        val list: List<DriveObject> = withContext(Dispatchers.IO) { scope.syncPayload(7) as List<DriveObject> }
        // Drop the result if the identity or reset generation changed during the load, or if any
        // path is still in flight.
        if (generation != account.sessionGeneration || requestVersion != account.listingGeneration || account.inFlightPaths.value.isNotEmpty()) {
        } else {
            account.backups.value = list
            account.hasBackupListing = true
            account.backupCatalogToken = sourceName
            account.markFirstSeen(list)
            // Saved before the details load, so the listing persists even if the second call
            // fails.
            account.saveSnapshot()
            val details: List<DriveObject> = withContext(Dispatchers.IO) { scope.syncPayload(6) as List<DriveObject> }
            // The state may have changed while the second list was loading
            if (generation != account.sessionGeneration || requestVersion != account.listingGeneration || account.inFlightPaths.value.isNotEmpty()) {
            } else {
                account.backupTrash.value = details
                account.saveSnapshot()
            }
        }
    } catch (exception: CancellationException) {
        // Rethrown so that cancellation is not handled as a refresh error.
        throw exception
    } catch (exception: Exception) {
        if (generation != account.sessionGeneration) {
        } else if (showErrors) {
        } else {
            account.setErrorMessage(exception.message ?: MessageFormatter.format("The backup list could not be refreshed.", arrayOf<Any>()))
        }
    } finally {
        // Only the current generation clears the job and pending flag, so a stale refresh cannot
        // reset newer state.
        if (generation != account.sessionGeneration) {
        } else {
            account.catalogJob = null
            account.setBackupsLoading(false)
            // Run a refresh that was requested while this one was in progress
            if (account.catalogRefreshQueued) {
                // Read the quiet flag before both flags are cleared; the queued refresh runs once.
                val z: Boolean = account.catalogRefreshVisible
                account.catalogRefreshQueued = false
                account.catalogRefreshVisible = false
                account.refreshBackups(!z, true)
            }
        }
    }
}
