/*
 * BackgroundJob is one suspend function object that bundles six background bodies, and the
 * constructor overload fixes which body `run` dispatches to. Each overload stores its captured
 * values in different `arg0`..`arg4` slots, and each body casts back only the slots its
 * constructor filled. The bodies do the following: upload guide files missing from the storage
 * root; run a backup under a per-source file lock with an eight-minute timeout and status
 * messages; cancel an upload from a broadcast and post the outcome; prefetch media near given
 * positions; scroll a grid or list to a focused item; and re-emit a tracked computation into a
 * flow.
 */
package unnamed

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.core.app.NotificationCompat
import androidx.work.ListenableWorker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import uk.melvivia.lifedrive.MainActivity
import uk.melvivia.lifedrive.R
import uk.melvivia.lifedrive.platform.BackupWorker
import java.io.File
import java.io.RandomAccessFile
import java.nio.channels.OverlappingFileLockException
import java.util.concurrent.CancellationException

// Holds the captured values of several background coroutine bodies; `variant` selects which
// body `run` executes.
class BackgroundJob private constructor(
    private val variant: Int,
    private var arg0: Any?,
    private var arg1: Any?,
    private var arg2: Any?,
    private var arg3: Any?,
    private var arg4: Any?,
) : suspend (CoroutineScope) -> Any? {
    // Launched as a coroutine body (e.g. by CancelUploadReceiver); the scope is the body's input.
    override suspend fun invoke(scope: CoroutineScope): Any? = run(scope)

    /**
     * Variant 4 stores the list in arg0, the grid state in arg1, the list state in arg2, the
     * target id in arg3 and the account state in arg4, which is not the parameter order.
     */
    constructor(
        items: List<*>,
        state: AccountState,
        gridState: LazyGridState,
        listState: LazyListState,
        targetId: String?,
    ) : this(4, items, gridState, listState, targetId, state)

    /**
     * Variant 0 stores the storage client in arg3 and the account state in arg4.
     */
    constructor(storage: NodeStorageClient, state: AccountState) : this(0, null, null, null, storage, state)

    /**
     * Variant 2 stores the pending result in arg1, the context in arg2, the request id in arg3 and
     * the account in arg4.
     */
    constructor(
        result: BroadcastReceiver.PendingResult,
        context: Context,
        requestId: String,
        account: Account,
    ) : this(2, null, result, context, requestId, account)

    /**
     * The caller picks the variant and the single value lands in arg4: a BackupWorker for variant
     * 1, or the computed block for the default branch.
     */
    constructor(captured: Any?, variant: Byte) : this(variant.toInt(), null, null, null, null, captured)

    /**
     * Variant 3 stores the items in arg1 and the state in arg3.
     */
    constructor(state: AccountState, items: List<*>) : this(3, null, items, null, state, null)

    /**
     * Through `invoke` the input is the CoroutineScope, so the list that variant 3 casts it to and
     * the collector the default branch casts it to come only from direct calls of `run`.
     */
    suspend fun run(input: Any?): Any? =
        when (variant) {
            0 -> runCacheGuide()
            1 -> runBackupWork()
            2 -> runCancelNotification()
            3 -> runRelatedItems(input)
            4 -> runRefreshMembers()
            else -> runFlowCollect(input)
        }

    private suspend fun runCacheGuide(): Any? {
        val bn = arg3 as NodeStorageClient
        val zf1 = arg4 as AccountState
        val files = bn.listFiles(false)
        // Only entries whose path is "/" count, so a guide entry whose name already exists at the
        // root is skipped and repeated runs do not upload it again.
        val rootNames = files.filter { it.path == "/" }.map { it.getDisplayName() }.toSet()
        val context = zf1.context
        // The nanoTime suffix gives each run its own directory, so two runs do not write into the
        // same files.
        val tempDir = File(context.cacheDir, "guide-" + System.nanoTime())
        tempDir.mkdirs()
        try {
            for (entry in CollectionUtils.guideEntries(context)) {
                if (entry.name in rootNames) continue
                val target = File(tempDir, entry.name)
                target.writeBytes(entry.content)
                bn.uploadFile(target, "/")
            }
        } finally {
            // The temporary copies are removed even when an upload throws, and the exception still
            // propagates.
            tempDir.deleteRecursively()
        }
        return Unit
    }

    private suspend fun runBackupWork(): Any? {
        val worker = arg4 as BackupWorker
        // The lock file is keyed by scope and source, so backups of one source are serialized
        // while different sources can run side by side.
        val lockFile = File(worker.applicationContext.filesDir, "backup-${worker.scope}-${worker.source}.lock")
        return RandomAccessFile(lockFile, "rw").use { lockedChannel ->
            val fileLock =
                try {
                    // `tryLock` does not block; it returns null when another process holds the
                    // lock.
                    lockedChannel.channel.tryLock()
                } catch (ignored: OverlappingFileLockException) {
                    // The lock is already held within this process.
                    null
                }
            if (fileLock == null) {
                // Another backup already holds the lock.
                worker.applyWatchSetting()
                // This early return lies outside the try below, so it posts no status and cancels
                // no notification.
                return ListenableWorker.Result.success()
            }
            try {
                // `use` releases the lock when the block exits, before the outer `use` closes the
                // file.
                fileLock.use {
                    // 480_000 ms is eight minutes; on timeout `withTimeoutOrNull` gives null, so
                    // the elvis branch schedules the remaining work and still reports success.
                    withTimeoutOrNull(480_000L) {
                        BackupWorkerTask(worker)
                    } ?: kotlin.run {
                        // The backup ran out of time; hand the rest over to the background.
                        BackupScheduler.runBackupNow(worker.applicationContext, worker.activeIdentity(), worker.source)
                        // `commit` writes synchronously, so the status is stored before the worker
                        // returns.
                        worker.prefs
                            .edit()
                            .putStatus(worker.source, "Backup saved its progress and will continue in the background.")
                            .commit()
                        ListenableWorker.Result.success()
                    }
                }
            } catch (e: CancellationException) {
                // The message is "Sync is off." unless sync is enabled for this source; in that
                // case "user-paused" chooses between the paused and retrying messages.
                var status = "Sync is off."
                if (worker.prefs.getBoolean(worker.source, false)) {
                    status =
                        if (worker.prefs.getBoolean("user-paused", false)) {
                            "Sync paused for 30 minutes or until the app restarts."
                        } else {
                            "Sync interrupted. Retrying automatically\u2026"
                        }
                }
                worker.prefs.edit().putStatus(worker.source, status).apply()
                // Rethrowing keeps the cancellation visible to WorkManager instead of turning it
                // into a result.
                throw e
            } catch (e: StaleGenerationException) {
                // A stale generation retries without touching the stored status or error.
                ListenableWorker.Result.retry()
            } catch (e: Exception) {
                // For example, attempt 2 with a non-security error and a resolvable identity
                // retries, while attempt 5, a SecurityException or a failing `activeIdentity`
                // gives failure.
                if (!worker.prefs.getBoolean("user-paused", false) && worker.prefs.getBoolean(worker.source, false)) {
                    val willRetry =
                        worker.runAttemptCount < 5 &&
                            e !is SecurityException &&
                            runCatching { worker.activeIdentity() }.isSuccess
                    worker.prefs
                        .edit()
                        .putStatus(
                            worker.source,
                            if (willRetry) {
                                "Sync interrupted. Retrying automatically\u2026"
                            } else {
                                "Sync needs attention. Tap Sync now to retry."
                            },
                        )
                        .putString("error-${worker.source}", e.message ?: StringResources.localized("Sync could not finish"))
                        .apply()
                    if (willRetry) ListenableWorker.Result.retry() else ListenableWorker.Result.failure()
                } else {
                    // When the user paused or sync is off, the error key is cleared and the run
                    // counts as a success.
                    val syncId = worker.source
                    worker.prefs
                        .edit()
                        .putStatus(
                            syncId,
                            if (worker.prefs.getBoolean(syncId, false)) {
                                "Sync paused for 30 minutes or until the app restarts."
                            } else {
                                "Sync is off."
                            },
                        )
                        .remove("error-${worker.source}")
                        .apply()
                    ListenableWorker.Result.success()
                }
            } finally {
                // Runs for every outcome of the locked run, including cancellation, and removes
                // the progress notification keyed by `scopeHash`.
                worker.applicationContext
                    .getSystemService(NotificationManager::class.java)
                    .cancel(worker.scopeHash())
            }
        }
    }

    private suspend fun runCancelNotification(): Any? {
        val pending = arg1 as BroadcastReceiver.PendingResult
        val context = arg2 as Context
        val requestId = arg3 as String
        val mc = arg4 as Account
        // The broadcast result is finished even when the cancel request or the result notice throws.
        try {
        // `cancelled` is null when the cancel task throws, and `runCatching` also swallows
        // cancellation here; `NonCancellable` lets the request finish even if the receiver's scope
        // is cancelled.
        val cancelled: Boolean? =
                runCatching {
                    val applicationContext = context.applicationContext
                    withContext(Dispatchers.IO + NonCancellable) {
                        (FileUploadCoroutine(requestId, applicationContext, mc, null, 8.toByte()) as suspend CoroutineScope.() -> Boolean)(this)
                    }
                }.getOrNull()
        val state: UploadState =
            when (cancelled) {
                // After a successful cancel, a second task decides the final state, and PENDING is
                // used if that task throws.
                true ->
                    runCatching {
                        val applicationContext = context.applicationContext
                        withContext(Dispatchers.IO + NonCancellable) {
                            (CacheFileTask2(applicationContext, mc, requestId, null) as suspend CoroutineScope.() -> UploadState)(this)
                        }
                    }.getOrDefault(UploadState.PENDING)
                false -> UploadState.SAVING
                null -> UploadState.PENDING
            }
        // Any state other than PENDING or SAVING is reported as a completed cancellation.
        val text = when (state) {
            UploadState.PENDING -> StringResources.localized("Cancellation pending. It will retry when you reopen the app.")
            UploadState.SAVING -> StringResources.localized("This file has already finished uploading. It may still be saving on the server, so it could not be cancelled.")
            else -> StringResources.localized("Upload cancelled.")
        }
        // Tapping the notice opens MainActivity; the notice dismisses itself when tapped.
        val tapIntent = PendingIntent.getActivity(context, 0, Intent(context, MainActivity::class.java), PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        val resultNotification = NotificationCompat.Builder(context, "uploads").let {
            it.setSmallIcon(R.drawable.ic_notify)
            it.setContentTitle(StringResources.localized("Uploads"))
            it.setContentText(text)
            it.setStyle(NotificationCompat.BigTextStyle().bigText(text))
            it.setContentIntent(tapIntent)
            it.setAutoCancel(true)
            it.build()
        }
        // The id comes from the request id's hash, so a later notice for the same request replaces
        // the earlier one.
        Notifications.post(context, "cancel-result-$requestId".hashCode(), resultNotification)
        } finally {
            // Finishing the pending result releases the broadcast, and it runs even if building or
            // posting the notice throws.
            pending.finish()
        }
        return Unit
    }

    private suspend fun runRelatedItems(input: Any?): Any? {
        val items = arg1 as List<DriveObject>
        val state = arg3 as AccountState
        val pivots = input as List<Int>
        // Cancelling the coroutine during this 300 ms delay stops it before anything loads.
        delay(300)
        val near = pivots.toSet()
        val distance = LinkedHashMap<Int, Int>()
        for (pivot in pivots) {
            // Pivots [10, 12] in 20 items give distances 9, 11, 13 → 1 and 8, 14 → 2, with 11 and
            // 8 taking the smaller value from either pivot; the result is ordered 9, 11, 13, 8,
            // 14, ….
            for (d in -4..4) {
                if (d == 0) continue
                val i = pivot + d
                // Positions outside the list and positions that are themselves pivots are never
                // prefetched.
                if (i < 0 || i >= items.size || i in near) continue
                distance[i] = minOf(distance[i] ?: Int.MAX_VALUE, kotlin.math.abs(d))
            }
        }
        // Nearest neighbours first, ties broken by position.
        val ordered =
            distance.keys
                .sortedWith(compareBy({ distance[it] }, { it }))
                .map { items[it] }
                .filter { MediaLoader.isLoadableMedia(it) }
                .take(8)
        for (item in ordered) {
            // At most eight loadable items are requested, and each call is awaited in turn.
            MediaLoader.loadWithConcurrencyLimit(state, item, true)
        }
        return Unit
    }

    private suspend fun runRefreshMembers(): Any? {
        val list = arg0 as List<DriveObject>
        val gridState = arg1 as LazyGridState
        val listState = arg2 as LazyListState
        val targetId = arg3 as String?
        val zf1 = arg4 as AccountState
        // `indexOfFirst` yields -1 when no element matches.
        val index = list.indexOfFirst { it.storageKey == targetId }
        // Nothing happens without a target id (nothing focused) or when it is not in the list.
        if (index < 0) return Unit
        // Scroll only when the item is not already on screen.
        if (zf1.isGrid()) {
            if (gridState.layoutInfo.visibleItemsInfo.any { it.index == index }) return Unit
            // `scrollToItem` jumps without animation, placing the item at the top of the viewport.
            gridState.scrollToItem(index)
        } else {
            if (listState.layoutInfo.visibleItemsInfo.any { it.index == index }) return Unit
            listState.scrollToItem(index)
        }
        return Unit
    }

    private suspend fun runFlowCollect(input: Any?): Any? {
        val collector = input as FlowCollector<Any?>
        val block = arg4 as () -> Any?
        val tracker = ReadTracker()
        tracker.manager = DefaultTrackingManager()
        // This one-slot channel is the signal passed to `compute`, and each value it receives
        // triggers one recomputation.
        val syncChannel = Channel<Unit>(1)
        try {
            // The first value is emitted unconditionally.
            var value = tracker.compute(syncChannel, block)
            collector.emit(value)
            // Recompute after every signal and emit only when the value changed.
            while (true) {
                syncChannel.receive()
                val next = tracker.compute(syncChannel, block)
                // Changes are compared by `equals`, so an equal but new object is not re-emitted.
                if (next != value) {
                    collector.emit(next)
                    value = next
                }
            }
        } catch (e: Throwable) {
            // The loop only ends by throwing, including cancellation, so all cleanup lives here:
            // unregister the channel, dispose the manager, clear it, and rethrow.
            tracker.manager?.unregister(syncChannel)
            val manager = tracker.manager
            if (manager == null) {
                // A null manager at this point is reported before `dispose` is attempted.
                Preconditions.illegalState("Called dispose on a manager that has been disposed of")
            }
            manager!!.dispose()
            tracker.manager = null
            throw e
        }
    }
}
