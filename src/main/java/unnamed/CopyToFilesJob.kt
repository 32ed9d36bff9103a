/*
 * Builds the WorkManager body that runs one saved Copy to Files job for the active drive and
 * records how it ended. The job record is a JSONObject loaded from FileCopyStore. Every step
 * mutates it and saves it again, so its state, current name and offset can be followed while the
 * job runs. Items outside the network area are copied by one node call. Network items are walked
 * by copyFolderTree, which imports each file through a polled upload session. The ByteCell shared
 * with the catch block holds an open import id, so a failure can cancel that import. Between
 * steps, checkDriveActive stops the job if the active drive or its content generation has changed.
 */
package unnamed

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import androidx.core.app.NotificationCompat
import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker
import unnamed.CopyToFilesJob.checkDriveActive
import unnamed.CopyToFilesJob.sendRequest
import unnamed.CopyToFilesJob.buildProgressNotification
import unnamed.CopyToFilesJob.reportProgress
import unnamed.CopyToFilesJob.copyFolderTree
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import org.json.JSONObject
import uk.melvivia.lifedrive.MainActivity
import uk.melvivia.lifedrive.platform.FileCopyWorker
import java.util.concurrent.CancellationException

/**
 * Each missing input, a missing job record, or an active account whose id is not the scope returns
 * failure before anything is written.
 */
fun CopyToFilesJob(worker: FileCopyWorker): suspend CoroutineScope.() -> ListenableWorker.Result = work@{
    val context = worker.applicationContext
    val scope = worker.inputData.getString("scope") ?: return@work ListenableWorker.Result.failure()
    val job = worker.inputData.getString("job") ?: return@work ListenableWorker.Result.failure()
    val activeDrive = AccountStore(context).find("active")?.takeIf { it.id == scope } ?: return@work ListenableWorker.Result.failure()
    val jobSnapshot = FileCopyStore.loadCopies(context, scope).firstOrNull { it.optString("id") == job } ?: return@work ListenableWorker.Result.failure()
    // A job already marked complete returns success without calling the node again.
    if (jobSnapshot.optString("state") == "complete") return@work ListenableWorker.Result.success()
    val itemJson = jobSnapshot.getJSONObject("item")
    val sourceItem = DriveObject(jobSnapshot.getString("area"), itemJson)
    val destinationParent = jobSnapshot.getString("destination")
    val fileName = jobSnapshot.getString("name")
    val content = NodeStorageClient(context, activeDrive, "files")
    val notifications = context.getSystemService(NotificationManager::class.java)
    // The id is derived from the job id, so every run of the same job reuses one notification and
    // PendingIntent request code.
    val notID = job.hashCode()
    // Upload id of a network import that has been started but not yet committed
    val uploadSession = ByteCell()
    try {
        checkDriveActive(context, scope, activeDrive, jobSnapshot)
        val channel = NotificationChannel("file-copies", StringResources.format("Copy to Files"), NotificationManager.IMPORTANCE_LOW)
        notifications.createNotificationChannel(channel)
        jobSnapshot.put("state", "running")
        // Saves the running state with offset and total at 0 and moves the worker into the
        // foreground before any node request is sent.
        reportProgress(jobSnapshot, context, scope, worker, notID, destinationParent, fileName, fileName, 0L, 0L)
        val isNetwork = NetworkPaths.hasNetworkPrefix(sourceItem)
        val sourceJson = sourceItem.json
        val area = sourceItem.area
        if (!isNetwork) {
            // Backups are copied through a client for the "files" area using backup_copy_to_files.
            // Every other area uses its own client and object_copy.
            val areaClient = NodeStorageClient(context, activeDrive, if (area == "backups") "files" else area)
            var revisionArgs: Map<String, Any?> = emptyMap()
            // Only items carrying a revision send logical_id and expected_revision with the copy.
            if (sourceJson.has("revision")) revisionArgs = mapOf("logical_id" to sourceJson.getString("logical_id"), "expected_revision" to sourceJson.getString("revision"))
            val method = if (area == "backups") "backup_copy_to_files" else "object_copy"
            areaClient.callNode(method, mapOf("source_path" to sourceItem.effectivePath, "destination_parent" to destinationParent, "name" to fileName) + revisionArgs)
            // Checks again after the single copy call, so a cancel or drive change during it ends
            // as a failure rather than as complete.
            currentCoroutineContext().ensureActive()
            checkDriveActive(context, scope, activeDrive, jobSnapshot)
        } else {
            val capabilities = sendRequest(content, context, scope, activeDrive, jobSnapshot, "network.list", emptyMap())
            // A node that does not report import_to_files stops the job, and this message becomes
            // the failure text.
            if (!capabilities.optBoolean("import_to_files")) error(StringResources.format("Upgrade this node before copying files from a network drive."))
            // Seeded with the current file paths, so copyFolderTree can reject a name clash before
            // creating anything.
            val existingPaths = content.listFiles(false).map { it.path }.toMutableSet()
            checkDriveActive(context, scope, activeDrive, jobSnapshot)
            val visitedFolders = LinkedHashSet<String>()

            // Starts at depth 0. The first destinationParent and fileName pair is used for
            // notification text, and the second is the actual destination of the top item.
            copyFolderTree(content, context, scope, activeDrive, jobSnapshot, existingPaths, visitedFolders, worker, notID, destinationParent, fileName, uploadSession, sourceItem, destinationParent, fileName, 0)
        }
        jobSnapshot.put("state", "complete")
        FileCopyStore.saveCopy(context, scope, jobSnapshot)
        ProgressStore.finish(context, scope, job, StringResources.format("Copied to {0}", destinationParent))
        return@work ListenableWorker.Result.success()
    } catch (error: Exception) {
        // Non-null only while a network import has started but has not yet reported committed.
        val pendingUpload = uploadSession.value as String?
        if (pendingUpload != null) {
            // Runs in NonCancellable because the worker may already be cancelled here; without it
            // the cancel request would throw before reaching the node and the import would stay
            // open. It goes straight to the client, and a failed cancel is ignored, so the job's
            // failure below is still saved and told.
            withContext(NonCancellable) {
                try { content.callNode("network.import_cancel", mapOf("upload_id" to pendingUpload)) } catch (_: Exception) {}
            }
        }
        val cancelled = error is CancellationException
        // A cancellation always gets the interrupted text. Other errors use their own message, or
        // the generic text when it is null.
        val message = if (cancelled) StringResources.format("Copying was interrupted. Try Copy to Files again.") else error.message ?: StringResources.format("The request could not be completed.")
        jobSnapshot.put("state", "failed")
        FileCopyStore.saveCopy(context, scope, jobSnapshot)

        // Keep the failure message for this job.
        context.getSharedPreferences("file-copy-errors-$scope", Context.MODE_PRIVATE).edit().putString(job, "$fileName\n$message").commit()
        // Increments the store's revision counter by one after the failed state is saved.
        FileCopyStore.revisionCounter.update { (it as Long) + 1 }
        // Flipping bit 30 gives an id different from notID, so this non-ongoing notice does not
        // replace the foreground one. Any error from notify is ignored.
        try { notifications.notify(notID xor 0x40000000, buildProgressNotification(context, fileName, notID, jobSnapshot, message, false)) } catch (_: Throwable) {}
        // Cancellation is rethrown so WorkManager sees it. Other failures return success because
        // the failure is already recorded in the store and preferences.
        if (cancelled) throw error
        return@work ListenableWorker.Result.success()
    }
}

/** The copy job's steps: drive checks, node requests, progress and the network folder copy. */
object CopyToFilesJob {
    /** Fails when the active drive or its generation no longer matches the copy job. */
    fun checkDriveActive(context: Context, scopeId: String, activeDrive: Account, jobSnapshot: JSONObject) {
        // The check fails when the account stored as active is no longer this scope or when the
        // drive's content generation differs from the job's saved "generation".
        val key = AccountStore(context).find("active")?.id != scopeId
        if (key || GenerationChecker.getContentGeneration(activeDrive, context) != jobSnapshot.getLong("generation")) Checks.fail(StringResources.format("The drive changed. Refresh it before retrying; local files are preserved."))
    }

    /**
     * Checks cancellation and the drive both before and after the call, so a result that arrives
     * after a drive change is never used.
     */
    suspend fun sendRequest(client: NodeStorageClient, context: Context, scope: String, activeDrive: Account, jobSnapshot: JSONObject, method: String, args: Map<String, Any?>): JSONObject {
        currentCoroutineContext().ensureActive()
        checkDriveActive(context, scope, activeDrive, jobSnapshot)
        val result = client.callNode(method, args)
        currentCoroutineContext().ensureActive()
        checkDriveActive(context, scope, activeDrive, jobSnapshot)
        return result
    }

    fun buildProgressNotification(context: Context, title: String, notificationId: Int, jobSnapshot: JSONObject, text: String, ongoing: Boolean): Notification {
        val builder = NotificationCompat.Builder(context, "file-copies")
            .setSmallIcon(2131165299)
            .setContentTitle(title)
            .setContentText(text)
            .setOnlyAlertOnce(true)
            .setOngoing(ongoing)
            .setContentIntent(PendingIntent.getActivity(context, notificationId, Intent(context, MainActivity::class.java), PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT))
        if (ongoing && jobSnapshot.optLong("total") > 0L) {
            // With offset 250 and total 1000 this gives 25. A total of 0 skips the bar entirely.
            val percent = (jobSnapshot.optLong("offset").toDouble() / jobSnapshot.getLong("total") * 100.0).toInt().coerceIn(0, 100)
            builder.setProgress(100, percent, false)
        }
        return builder.build()
    }

    /**
     * Saves current_name, offset and total, then refreshes the foreground notification. The
     * notification text uses currentName while the title stays fixed.
     */
    suspend fun reportProgress(jobSnapshot: JSONObject, context: Context, scope: String, worker: FileCopyWorker, notificationId: Int, destinationParent: String, title: String, currentName: String, offset: Long, total: Long) {
        jobSnapshot.put("current_name", currentName).put("offset", offset).put("total", total)
        FileCopyStore.saveCopy(context, scope, jobSnapshot)
        worker.setForeground(ForegroundInfo(notificationId, buildProgressNotification(context, title, notificationId, jobSnapshot, StringResources.format("Copying {0} to {1}\u2026", currentName, destinationParent), true), ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC))
    }

    /** Copies one network item (a folder with everything under it) into the destination folder; uploadSession holds the open import. */
    @JvmStatic
    suspend fun copyFolderTree(content: NodeStorageClient, context: Context, scope: String, activeDrive: Account, jobSnapshot: JSONObject, existingPaths: MutableSet<String>, visitedFolders: MutableSet<String>, worker: FileCopyWorker, notID: Int, destinationParent: String, fileName: String, uploadSession: ByteCell, item: DriveObject, parentPath: String, name: String, depth: Int) {
        currentCoroutineContext().ensureActive()
        checkDriveActive(context, scope, activeDrive, jobSnapshot)
        PathUtils.checkFileName(name)
        // Depth counts levels below the top item, so a tree nested more than 128 levels below it
        // is rejected.
        if (depth > 128) error("Network folder nesting is too deep")
        val destinationPath = FilePathUtilsKt.childPath(parentPath, name)
        // A duplicate destination path, whether already existing or produced earlier in this walk,
        // fails before any folder is created or file imported.
        if (!existingPaths.add(destinationPath)) Checks.fail(StringResources.format("An item with that name already exists in the destination folder."))
        if (item.isFolder()) {
            // Source folder paths are remembered, so a listing that leads back to a folder already
            // copied fails instead of recursing forever.
            if (!visitedFolders.add(item.path)) error("Repeated network folder")
            reportProgress(jobSnapshot, context, scope, worker, notID, destinationParent, fileName, item.displayName, 0L, 0L)
            // The folder is listed before the destination folder is created, so a failed browse
            // leaves nothing behind.
            val listing = sendRequest(content, context, scope, activeDrive, jobSnapshot, "network.browse", mapOf("id" to NetworkPaths.stripNetworkPrefix(item), "path" to item.path))
            val children = CodecUtils.jsonObjects("entries", listing).map { NetworkPaths.toNetworkItem(NetworkPaths.stripNetworkPrefix(item), it) }
            val created = sendRequest(content, context, scope, activeDrive, jobSnapshot, "folder_create", mapOf("parent_path" to parentPath, "name" to name))
            // Fails when the reply has no object or reports changed as false. A missing changed
            // flag is taken as true.
            if (!created.has("object") || !created.optBoolean("changed", true)) Checks.fail(StringResources.format("An item with that name already exists in the destination folder."))
            for (child in children) {
                // Each entry must sit directly under the folder being copied.
                if (child.parentPath != item.path) error("Invalid network path")
                copyFolderTree(content, context, scope, activeDrive, jobSnapshot, existingPaths, visitedFolders, worker, notID, destinationParent, fileName, uploadSession, child, destinationPath, child.displayName, depth + 1)
            }
            return
        }
        reportProgress(jobSnapshot, context, scope, worker, notID, destinationParent, fileName, item.displayName, 0L, item.plaintextSize)
        // Starts the import with the item's version and its size as a string.
        val started = sendRequest(content, context, scope, activeDrive, jobSnapshot, "network.import", mapOf("id" to NetworkPaths.stripNetworkPrefix(item), "path" to item.path, "version" to item.contentId, "size" to item.plaintextSize.toString(), "destination_parent" to parentPath, "name" to name))
        val uploadId = started.optString("upload_id")
        // An empty upload id ends the job. Otherwise the id is stored right away so the catch
        // block can cancel it.
        if (uploadId.length <= 0) Checks.fail(StringResources.format("The node refused this request."))
        uploadSession.value = uploadId
        while (true) {
            val step = sendRequest(content, context, scope, activeDrive, jobSnapshot, "network.import_step", mapOf("upload_id" to uploadSession.value as String))
            // The shown offset is clamped to the file size, so a next_offset of 5000 on a
            // 4000-byte file shows 4000.
            reportProgress(jobSnapshot, context, scope, worker, notID, destinationParent, fileName, item.displayName, step.optLong("next_offset").coerceIn(0L, item.plaintextSize), item.plaintextSize)
            if (step.optString("storage_state") == "committed") {
                val contentId = step.optJSONObject("object")?.optString("content_id") ?: ""
                if (contentId.length > 0) {
                    // Cleared once the import is committed with a content id, so a later failure
                    // does not cancel an import that already finished.
                    uploadSession.value = null
                    return
                }
            }
            // While the state is "receiving" the next step is sent at once. Any other uncommitted
            // state waits one second first.
            if (step.optString("storage_state") != "receiving") delay(1000L)
        }
    }
}
