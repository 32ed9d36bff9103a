/*
 * Holds two overloads. The first schedules an immediate backup under a shared mutex after checking
 * settings, the active account and existing work, and stores any non-cancellation failure in
 * preferences instead of throwing. The second runs a per-file content search against Compose
 * state, publishes matching ids as they arrive, counts failures and always clears the searching
 * flag.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkInfo
import androidx.work.WorkManager

import android.content.Context
import android.content.SharedPreferences
import java.util.concurrent.CancellationException
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Schedules an immediate backup for the active account unless backups are off, paused or already running.
 * A failure message is stored under "error-" followed by [key].
 */
internal suspend fun FileSyncJob(prefs: SharedPreferences, key: String, context: Context, account: Account, scheduler: WorkManager, name: String) {
    try {
        BackupScheduler.mutex.withLock {
            // && binds tighter than ||, so a reset pause only blocks when no resume was requested;
            // the return inside inline withLock leaves the whole function and releases the lock.
            if (!prefs.getBoolean(key, false)
                || prefs.getBoolean("user-paused", false)
                || prefs.getBoolean("reset-paused", false) && !prefs.getBoolean("reset-resume-requested", false)
                || AccountStore(context).find("active")?.id() != account.id()
            ) return
            val immediate = scheduler.getWorkInfosForUniqueWork("$name-now").get()
            val deferred = scheduler.getWorkInfosForUniqueWork(name).get()
            val activeWork = immediate + deferred
            if (activeWork.any { it.state == WorkInfo.State.RUNNING }) return
            // An enqueued immediate job with runAttemptCount above 0 is waiting to retry, and
            // REPLACE swaps it for a fresh request; otherwise KEEP leaves any pending one in
            // place.
            val hasWaitingImmediateBackup = immediate.any { it.state == WorkInfo.State.ENQUEUED && it.runAttemptCount > 0 }
            scheduler.enqueueUniqueWork("$name-now", if (hasWaitingImmediateBackup) ExistingWorkPolicy.REPLACE else ExistingWorkPolicy.KEEP,
                BackupScheduler.buildOneTimeRequest(context, account, key, 0L)).result.get()
        }
    } catch (exception: CancellationException) {
        // Rethrown so that cancellation is not stored as an error message.
        throw exception
    } catch (exception: Exception) {
        prefs.edit().putString("error-$key", exception.message ?: StringResources.format("Sync could not finish")).apply()
    }
}

/**
 * Runs the query action on each visible non-directory file under the current path,
 * collecting the ids that succeed and counting the failures.
 */
internal suspend fun FileSyncJob(
    section: String,
    visibleDriveObjects: List<DriveObject>,
    accountState: AccountState,
    selectedDriveIds: MutableState<Set<String>>,
    failureCount: Counter,
    query: MutableState<String>,
    searchContents: MutableState<Boolean>,
    inTrash: MutableState<Boolean>,
    searching: MutableState<Boolean>,
    currentPath: MutableState<String>
) {
    selectedDriveIds.value = emptySet()
    failureCount.intValue = 0
    // Selection and failure count are reset even when the search is skipped.
    if (query.value.isBlank() || !searchContents.value || section != "files" || inTrash.value) return
    searching.value = true
    try { val ids = linkedSetOf<String>()
        visibleDriveObjects
            .filter {
                // Only files under the current path whose display name does not already contain
                // the query are searched; at "/" every file path qualifies.
                !it.isFolder() &&
                    (currentPath.value == "/" || it.path.startsWith("${currentPath.value}/")) &&
                    !it.displayName.contains(query.value, ignoreCase = true)
            }
            .forEach { driveObject ->
                try {
                    // true adds the key and republishes a copy of the set so that state observers
                    // see each hit at once; null counts as a failure and false is ignored.
                    when (suspendCoroutineUninterceptedOrReturn<Boolean?> { FileIntentsKt.executeWithContext(accountState, driveObject, query.value, it) }) { true -> { ids.add(driveObject.storageKey)
                                selectedDriveIds.value = ids.toSet()
                            }
                        null -> failureCount.intValue = failureCount.intValue + 1
                        false -> Unit
                    }
                } catch (exception: CancellationException) { throw exception } catch (_: Exception) { failureCount.intValue = failureCount.intValue + 1 }
        }
    } finally {
        searching.value = false
    }
}
