/*
 * Loads an account's drives into the current items, first from a cached fetch when nothing is
 * queued and then from a fresh listing, and separately polls an update download until it ends.
 * After each IO call the code rechecks that the account is still the active identity. A listing is
 * dropped if ListingCache.version changed meanwhile. Both lists are sorted by the ComparatorFn(20)
 * key, ignoring case. A failure mentioning revoked or not enrolled resets the account and clears
 * its items.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import org.json.JSONObject

suspend fun AccountState.syncDrivesFor(account: Account) {
    // Captured before any fetch, so if another listing bumps the version while this one is in
    // flight, the network result below is discarded instead of overwriting newer items.
    val listingVersion = ListingCache.version
    // Cached drives are only shown while nothing is queued
    if (queue.value.isEmpty()) {
        val cached = withContext(Dispatchers.IO) {
            CollectionUtils2.fetchDrives(this@syncDrivesFor, account)
        }
        // The identity may switch during the IO call, and cached drives of another account must
        // not be shown.
        if (getActiveIdentity()?.id() != account.id()) {
            return
        }
        if (cached != null) {
            setCurrentItems(cached.sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER, ComparatorFn(20))))
        }
    }
    try {
        val result = withContext(Dispatchers.IO) {
            CollectionUtils2.fetchDriveList(this@syncDrivesFor, account)
        } as JSONObject
        if (ListingCache.version != listingVersion) {
            return
        }
        if (getActiveIdentity()?.id() != account.id() ||
            !result.has("drives")
        ) {
            return
        }
        DownloadHelper.applyMaxRead(result)
        val drives = JsonUtils.getObjects("drives", result).map { DriveJson.parse(it) }
        setCurrentItems(
            drives.sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER, ComparatorFn(20)))
        )
        withContext(Dispatchers.IO) {
            removeFolderEntry(account)
        }
    } catch (cancelled: CancellationException) {
        throw cancelled
    } catch (failure: Exception) {
        if (getActiveIdentity()?.id() != account.id()) {
            return
        }
        val message = failure.message.orEmpty()
        // Only these two messages trigger a reset, matched with case. Any other failure leaves the
        // current items unchanged.
        if (!message.contains("revoked", false) &&
            !message.contains("not enrolled", false)
        ) {
            return
        }
        withContext(Dispatchers.IO) {
            checkIdentityAndReset(account)
        }
        // Rechecked after the reset, because the active identity may have changed during that IO
        // call.
        if (getActiveIdentity()?.id() == account.id()) {
            setCurrentItems(emptyList())
        }
    }
}

/**
 * Polls the status once per second while scope is active. Codes -100, 8 and 16 each end the loop,
 * and any other code only updates progress.
 */
suspend fun UpdateState.runUpdateLoop(scope: CoroutineScope, downloadId: Long) {
    val context = accountState
    while (scope.isActive) {
        val status = withContext(Dispatchers.IO) {
            queryDownloadStatus(downloadId)
        }
        setProgress(status.progress)
        when (status.code) {
            -100 -> {
                UpdateManager.clearDownload(context.appContext)
                setDownloading(false)
                setProgress(0f)
                return
            }
            8 -> {
                UpdateManager.markCompleted(context.appContext, downloadId)
                setDownloading(false)
                complete(context.appContext, false)
                return
            }
            16 -> {
                UpdateManager.clearDownload(context.appContext)
                setDownloading(false)
                setProgress(0f)
                setError(
                    MessageFormatter.format(
                        "The update download failed."
                    )
                )
                return
            }
        }
        delay(1_000L)
    }
}
