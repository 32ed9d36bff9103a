/*
 * Saves a drive file into shared storage through MediaStore from a WorkManager worker.
 * driveFileDownload is the entry point: with no job record it does a one-shot save into Downloads,
 * and with a job record it hands off to runDownload. runDownload writes chunks into a pending
 * MediaStore entry whose URI is kept in the "download-destinations" preferences under the job id,
 * and stores the offset after every chunk so a later run can continue. Between reads,
 * checkNotCancelled rereads the job state, the active account and the content generation. At the
 * end the entry is published and the job is marked saved; on failure the job is marked failed
 * unless it was paused or cancelled.
 */
package unnamed

import android.app.NotificationManager
import android.content.ContentValues
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.ServiceInfo
import android.net.Uri
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.os.SystemClock
import android.provider.MediaStore
import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import org.json.JSONObject
import uk.melvivia.lifedrive.platform.NetworkDownloadWorker
import java.util.concurrent.CancellationException

/**
 * Throws CancellationException when the job record is gone (the safe call yields null) or its
 * state is paused or cancelled. A record with no state key gives an empty string from optString
 * and passes.
 */
private fun checkNotCancelled(
    context: Context,
    scope: String,
    jobId: String,
    account: Account,
    generation: Long,
) {
    val job = DownloadStore.getJob(context, scope, jobId)
    if (job?.optString("state") in listOf(null, "paused", "cancelled")) throw CancellationException()
    val active = AccountStore(context).findByState("active")
    // When the active account or the drive's content generation no longer matches the job, this
    // throws IllegalStateException with the message, and the job fails with it.
    if (active?.getScope() != scope ||
        BackupCatalog.COMBINATION_TYPE.getContentGeneration(account, context) != generation
    ) Checks.error(StringResources.format("The drive changed. Refresh it before retrying; local files are preserved."))
}

private suspend fun NetworkDownloadWorker.showProgress(
    item: DriveObject,
    progress: Long,
    worker: NetworkDownloadWorker,
    notificationId: Int,
    context: Context,
    scope: String,
    jobId: String,
) {
    // Percent is clamped to 0..100, and an empty file shows 100; for example 1,000,000 of
    // 4,000,000 bytes gives 25.
    val pct = if (item.getPlaintextSize() > 0) ((progress.toDouble() / item.getPlaintextSize()) * 100)
        .toInt()
        .coerceIn(0, 100)
    else 100
    val info = ForegroundInfo(
        notificationId,
        DownloadStore.buildProgressNotification(
            context,
            scope,
            jobId,
            item.getDisplayName(),
            StringResources.format("Downloading {0} · {1}%", item.getDisplayName(), pct), pct,
        ),
        ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC,
    )
    // Keeps the worker running as a data-sync foreground service while the notification shows this
    // percentage.
    worker.setForeground(info)
}

/**
 * The one-shot save: writes the whole file into Downloads/LifeDrive, keeping the entry pending
 * (unpublished) until every byte is written. There is no job record, so nothing resumes it.
 */
private suspend fun downloadToDevice(item: DriveObject, context: Context, account: Account) {
    // The reader is called as reader(offset, length) and returns the bytes for that range.
    val reader = NodeStorageClient(context, account, item.area).openContentReader(item)
    val values = ContentValues().apply {
        val displayName = item.getDisplayName()
        // The name is validated before any MediaStore entry is created.
        FilePathUtilsKt.validateFileName(displayName)
        put("_display_name", displayName)
        put("mime_type", item.mediaType)
        put("relative_path", "${Environment.DIRECTORY_DOWNLOADS}/LifeDrive")
        put("is_pending", 1)
    }
    val destination = context.contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values)
        ?: throw IllegalStateException(StringResources.format("Android could not open the destination"))
    val stream = context.contentResolver.openOutputStream(destination)
        ?: throw IllegalStateException(StringResources.format("Android could not open the destination"))
    stream.use {
        var offset = 0L
        // Reads at most 1 shl 20 bytes (1,048,576) per call; a 2.5 MiB file is read as 1 MiB, 1
        // MiB, then 0.5 MiB.
        while (offset < item.getPlaintextSize()) {
            currentCoroutineContext().ensureActive()
            val length = minOf(item.getPlaintextSize() - offset, (1 shl 20).toLong()).toInt()
            val data = reader(offset, length)
            // An empty chunk would stall the loop, and an oversized one means the content no
            // longer matches the expected size.
            if (data.isEmpty() || data.size > length) throw IllegalStateException(
                StringResources.format("The file changed. Refresh the folder and download again."),
            )
            it.write(data)
            offset += data.size.toLong()
        }
    }
    // Clearing is_pending publishes the entry; the update must touch exactly one row to count as
    // finished.
    if (context.contentResolver.update(destination, ContentValues().apply { put("is_pending", 0) }, null, null) != 1) {
        throw IllegalStateException(StringResources.format("Android could not finish saving"))
    }
}

/**
 * Input keys are "scope", "job", "item" and "area". The worker fails at once without a scope,
 * without an active account, or when the active account belongs to another scope.
 */
suspend fun NetworkDownloadWorker.driveFileDownload(): ListenableWorker.Result {
    val app = applicationContext
    val scope = inputData.getString("scope") ?: return ListenableWorker.Result.failure()
    val account = AccountStore(
        app,
    ).findByState("active") ?: return ListenableWorker.Result.failure()
    if (account.getScope() != scope) return ListenableWorker.Result.failure()
    // Without an explicit job id the worker's own id is used, so a one-shot request is looked up
    // under that id.
    val jobId = inputData.getString("job") ?: id.toString()
    val job = DownloadStore.getJob(app, scope, jobId)
    val item: DriveObject
    val objectJson: JSONObject
    // No job record means the one-shot path, which needs the item JSON in the input data.
    if (job == null) {
        if (inputData.getString("item") == null) return ListenableWorker.Result.failure()
        objectJson = JSONObject(inputData.getString("item")!!)
        item = DriveObject(inputData.getString("area")!!, objectJson)
        DownloadStore.removeDestination(app, jobId)
        // Content resolver calls and chunk reads block, so the save runs on the IO dispatcher.
        withContext(Dispatchers.IO) {
            downloadToDevice(item, app, account)
        }
        return ListenableWorker.Result.success()
    } else {
        // The job record itself supplies "offset" and "toDevice" later, so it doubles as
        // objectJson.
        item = DriveObject(job.getString("area"), job.getJSONObject("item"))
        objectJson = job
        val prefs = app.getSharedPreferences("download-destinations", Context.MODE_PRIVATE)
        // The content generation recorded with the job is compared against the drive's current one
        // on every check.
        val generation = job.getLong("generation")
        return runDownload(app, scope, jobId, account, item, objectJson, prefs, generation)
    }
}

/** The completion notice of a saved download: where it was saved, or its name alone. */
private fun showSaved(app: Context, scope: String, jobId: String, item: DriveObject, objectJson: JSONObject) {
    ProgressStore.showCompleted(
        app,
        scope,
        jobId,
        if (objectJson.optBoolean("toDevice")) StringResources.format(
            "Saved {0} to {1}",
            item.displayName,
            "Downloads/LifeDrive",
        ) else StringResources.format(
            "Saved {0}",
            item.getDisplayName(),
        ),
    )
}

/**
 * Resumable download for a job record: it reuses or creates the destination, writes from the
 * stored offset, publishes the file, and turns every failure into a job state and a result.
 */
private suspend fun NetworkDownloadWorker.runDownload(
    app: Context,
    scope: String,
    jobId: String,
    account: Account,
    item: DriveObject,
    objectJson: JSONObject,
    prefs: SharedPreferences,
    generation: Long,
): ListenableWorker.Result {
    // Null on the first run; later runs get back the URI stored by the commit below.
    var destination = prefs.getString(jobId, null)?.let(Uri::parse)
    val manager = app.getSystemService(NotificationManager::class.java)
    // The same job id always hashes to the same id, so every run updates one notification.
    val notificationId = jobId.hashCode()
    var progress = 0L
    try {
        checkNotCancelled(app, scope, jobId, account, generation)
        DownloadStore.createNotificationChannel2(app)
        // The check runs again inside the update callback, right before the state is written as
        // running.
        DownloadStore.updateJob(app, scope, jobId) { entry ->
            checkNotCancelled(app, scope, jobId, account, generation)
            entry.put("state", "running")
        }
        progress = objectJson.optLong("offset")
        // An offset outside 0..size makes check throw IllegalStateException, which the generic
        // handler turns into a failed job.
        check(progress in 0..item.getPlaintextSize())
        showProgress(item, progress, this, notificationId, app, scope, jobId)
        if (destination != null) {
            // A destination that is no longer pending was already saved completely.
            val complete = app.contentResolver
                .query(destination, arrayOf("is_pending"), null, null, null)
                ?.use { cursor -> cursor.moveToFirst() && cursor.getInt(0) == 0 } ?: false
            if (complete) {
                DownloadStore.updateJob(app, scope, jobId) { entry ->
                    entry.put("offset", item.getPlaintextSize()).put("state", "saved")
                }
                showSaved(app, scope, jobId, item, objectJson)
                return ListenableWorker.Result.success()
            }
        }
        if (destination == null) {
            // Without a destination a partial download cannot be resumed.
            if (progress != 0L) {
                // Bytes written earlier cannot be located, so continuing from a nonzero offset
                // would produce a file with a gap.
                throw IllegalStateException(StringResources.format("Could not keep the downloaded file"))
            }
            val toDevice = objectJson.optBoolean("toDevice")
            // Unless toDevice is set, video goes to Movies and images to Pictures, each in its own
            // collection; for example image/jpeg lands in Pictures/LifeDrive, and everything else
            // in Downloads/LifeDrive.
            val media = !toDevice && item.mediaType.startsWith("video/")
            val image = !toDevice && item.mediaType.startsWith("image/")
            val values = ContentValues().apply {
                val displayName = item.getDisplayName()
                FilePathUtilsKt.validateFileName(displayName)
                put(
                    "_display_name",
                    displayName,
                )
                put("mime_type", item.mediaType)
                put(
                    "relative_path",
                    "${if (media) Environment.DIRECTORY_MOVIES
                    else if (image) Environment.DIRECTORY_PICTURES else
                        Environment.DIRECTORY_DOWNLOADS}/LifeDrive",
                )
                put("is_pending", 1)
            }
            destination = app.contentResolver.insert(
                if (media) MediaStore.Video.Media.EXTERNAL_CONTENT_URI else if (image)
                    MediaStore.Images.Media
                        .EXTERNAL_CONTENT_URI else MediaStore.Downloads.EXTERNAL_CONTENT_URI,
                values,
            ) ?: throw IllegalStateException(
                StringResources.format(
                    "Android could not open the destination",
                ),
            )
            // commit writes synchronously, so the URI is stored before any byte is written and a
            // later run can find this entry.
            if (!prefs.edit().putString(jobId, destination.toString()).commit()) {
                throw IllegalStateException(StringResources.format("The request could not be completed."))
            }
        }
        val directReader = NodeStorageClient(
            app,
            account,
            item.area,
        )
        val reader =
            if (NetworkPaths.hasNetworkPrefix(item)) {
                val downloader = DownloadHelper.create(
                    app,
                    account,
                    item,
                    false,
                )
                ({ offset: Long, length: Int -> downloader.download(offset, length)!! })
            } else {
                directReader.openContentReader(item)
            }
        // "rw" keeps the bytes already written so the channel can be cut back and positioned
        // instead of starting over.
        val descriptor = app.contentResolver.openFileDescriptor(destination, "rw")
            ?: throw IllegalStateException(StringResources.format("Android could not open the destination"))
        ParcelFileDescriptor.AutoCloseOutputStream(descriptor)
            .use { stream ->
                val existing = stream.channel.size()
                // A file shorter than the stored offset has lost bytes the job already counted.
                if (existing < progress) {
                    throw IllegalStateException(
                        StringResources.format("Could not keep the downloaded file"),
                    )
                }
                // Drops bytes written after the last stored offset; with an offset of 3 MiB and a
                // 3.4 MiB file, the file is cut to 3 MiB and writing resumes there.
                stream.channel.truncate(progress)
                stream.channel.position(progress)
                var lastUiMs = 0L
                while (progress < item.getPlaintextSize()) {
                    currentCoroutineContext().ensureActive()
                    // Checking both before and after each read means a pause or cancel during a
                    // slow read stops the loop before those bytes are written.
                    checkNotCancelled(app, scope, jobId, account, generation)
                    val maxChunk = if (NetworkPaths.hasNetworkPrefix(item))
                        // Network reads are further capped by DownloadHelper.maxReadSize.
                        minOf(DownloadHelper.maxReadSize, 1 shl 20) else 1 shl 20
                    val length = minOf(
                        item.getPlaintextSize() - progress, maxChunk.toLong()
                    ).toInt()
                    val data = reader(
                        progress,
                        length,
                    )
                    currentCoroutineContext().ensureActive()
                    checkNotCancelled(app, scope, jobId, account, generation)
                    if (data.isEmpty() || data.size > length) throw IllegalStateException(
                        StringResources.format("The file changed. Refresh the folder and download again."),
                    )
                    stream.write(data)
                    // Syncing before the offset is stored keeps the stored offset from ever
                    // exceeding the bytes on disk.
                    stream.fd.sync()
                    progress += data.size.toLong()
                    DownloadStore.updateJob(app, scope, jobId) { entry -> entry.put("offset", progress) }
                    val now = SystemClock.elapsedRealtime()
                    // Refresh the notification at most once a second, and on completion.
                    if (now - lastUiMs >= 1_000L || progress == item.getPlaintextSize()) {
                        lastUiMs = now
                        showProgress(item, progress, this, notificationId, app, scope, jobId)
                    }
                }
            }
        currentCoroutineContext().ensureActive()
        // The final check, the publish and the saved state happen together while holding
        // DownloadStore.lock.
        synchronized(DownloadStore.lock) {
            checkNotCancelled(app, scope, jobId, account, generation)
            if (app.contentResolver.update(
                    destination,
                    ContentValues().apply { put("is_pending", 0) },
                    null,
                    null,
                ) != 1
            ) throw IllegalStateException(
                StringResources.format("Android could not finish saving"),
            )
            DownloadStore.updateJob(app, scope, jobId) { entry -> entry.put("state", "saved") }
        }
        showSaved(app, scope, jobId, item, objectJson)
        return ListenableWorker.Result.success()
    } catch (exception: CancellationException) {
        // java.util.concurrent.CancellationException is the type kotlinx coroutines use, so both
        // the checks' throws and coroutine cancellation land here. The destination is removed only
        // for a cancelled job, and the exception is rethrown.
        if (DownloadStore.getJob(app, scope, jobId)?.optString("state") == "cancelled") {
            DownloadStore.removeDestination(app, jobId)
        }
        throw exception
    } catch (exception: Exception) {
        // Other errors can still follow a cancel or pause recorded elsewhere; such jobs keep their
        // state instead of becoming failed.
        if (DownloadStore.getJob(app, scope, jobId)?.optString("state") == "cancelled") {
            DownloadStore.removeDestination(app, jobId)
            return ListenableWorker.Result.failure()
        }
        if (DownloadStore.getJob(app, scope, jobId)?.optString("state") == "paused") {
            return ListenableWorker.Result.failure()
        }
        // An exception without a message falls back to a generic one for both the stored error and
        // the notification.
        val message = exception.message ?: StringResources.format("The request could not be completed.")
        DownloadStore.updateJob(app, scope, jobId) { entry -> entry.put("state", "failed") }
        DownloadStore.saveError(app, scope, jobId, item.displayName, message)
        // The failure notification uses its own id so it outlives the foreground one.
        runCatching {
            manager.notify(
                0x40000000 xor notificationId,
                DownloadStore.buildProgressNotification(
                    app, scope, jobId, item.getDisplayName(), message,
                    null,
                ),
            )
        }
        return ListenableWorker.Result.failure()
    }
}
