/*
 * Backs up local files for one source and scope to remote node storage, running as a WorkManager
 * coroutine worker and keeping per-file receipts in a SharedPreferences file for that scope. sync
 * resolves the active identity and the current generation, opens a photo index only for the Photos
 * source, and passes them to runBackup. runBackup drops receipts for backups deleted on the node,
 * discovers items and prepares the remote catalog under time limits, then copies, hashes and
 * uploads each item newest first, writing a receipt after each one. activeIdentity is called
 * between steps, so a stop, a pause or an identity change ends the run. collectFolder recursively
 * lists a document tree into BackupItems and applies the same identity check at each folder.
 */
package uk.melvivia.lifedrive.platform

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.text.TextUtils
import androidx.core.content.PermissionChecker
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkInfo
import androidx.work.WorkerParameters
import java.io.File
import java.io.IOException
import java.security.MessageDigest
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import unnamed.Account
import unnamed.AccountStore
import unnamed.BackgroundJob
import unnamed.BackupItem
import unnamed.BackupScheduler
import unnamed.CatalogSync
import unnamed.DocumentNode
import unnamed.DocumentQueries
import unnamed.FilePathUtilsKt
import unnamed.Failures
import unnamed.Files
import unnamed.GenerationChecker
import unnamed.Generations
import unnamed.Hashing
import unnamed.Interruptions
import unnamed.MediaBackupSync
import unnamed.NodeStorageClient
import unnamed.PhotoIndexDatabase
import unnamed.StaleGenerationException
import unnamed.StringResources
import unnamed.TemporaryStorage
import unnamed.dateFolder
import unnamed.putStatus

class BackupWorker(
    context: Context,
    parameters: WorkerParameters
) : CoroutineWorker(context, parameters) {
    /**
     * Both inputs fall back to empty strings when missing.
     */
    val source = inputData.getString("source") ?: ""
    val scope = inputData.getString("scope") ?: ""
    /**
     * Status, receipts, flags and the remote root all live here, so workers with the same scope
     * share one file, and keys carry the source name where sources must stay apart.
     */
    val prefs: SharedPreferences = context.getSharedPreferences("sync-$scope", Context.MODE_PRIVATE)

    /**
     * Runs on the IO dispatcher, passes this worker to BackgroundJob and casts its result to a
     * WorkManager Result.
     */
    override suspend fun doWork(): Result =
        withContext(Dispatchers.IO) { BackgroundJob(this@BackupWorker, 1.toByte()).run(this) as Result }

    fun scopeHash(): Int = (scope + source).hashCode()

    /**
     * Only the Photos source schedules a watch, using the watch input flag, which is false when
     * absent.
     */
    fun applyWatchSetting() {
        if (source == "Photos") {
            BackupScheduler.enqueuePhotosWatch(
                applicationContext,
                scope,
                inputData.getBoolean("watch", false)
            )
        }
    }

    /**
     * Returns success for a clean or reset-paused run, retry or failure when items failed, and
     * lets stale generations and cancellations escape as exceptions.
     */
    suspend fun runBackup(mc: Account, t: Long, ej: PhotoIndexDatabase?): Result {
        // A paused reset blocks the run only until a resume is requested, and that same flag also
        // forces preparation below when no items were found.
        if (prefs.getBoolean("reset-paused", false) && !prefs.getBoolean("reset-resume-requested", false)) {
            prefs.edit().putStatus(source, "Drive reset. Tap Sync now to rebuild backups.").apply()
            return Result.success()
        }
        prefs.edit().putStatus(source, "Preparing background backup…").remove("error-$source").apply()
        // Originals with location data are requested only for Photos and only with
        // ACCESS_MEDIA_LOCATION granted, and this choice also changes every file key.
        val preciseLocation = source == "Photos" && PermissionChecker.checkSelfPermission(applicationContext, "android.permission.ACCESS_MEDIA_LOCATION") == PackageManager.PERMISSION_GRANTED
        val bn = NodeStorageClient(applicationContext, mc, "backups")
        // The client must see the generation that sync read, otherwise the run aborts instead of
        // mixing two generations.
        if (bn.apiClient.generation != t) throw StaleGenerationException()
        // The root is chosen once per scope and committed synchronously, so later runs reuse it; a
        // scope starting "abcdefghijklmnopq" gives "/Phone sync abcdefghijklmnop".
        val root = prefs.getString("root", null)
            ?: ("/Phone sync " + scope.take(16)).also {
                prefs.edit().putString("root", it).commit()
            }
        // Receipts of backups deleted on the node (this phone's sync folder) are dropped before discovery.
        CatalogSync(bn, this@BackupWorker, emptyList(), root).forgetMissing(ej)
        // Discovery gets 45 seconds, and a timeout interrupts the run rather than looking like an
        // empty result.
        val items = withTimeoutOrNull(45_000L) {
            MediaBackupSync(ej, this@BackupWorker, t, preciseLocation, coroutineContext)
                .run()
        } ?: Interruptions.interrupt(StringResources.text("Local backup discovery exceeded its time limit"))
        // With nothing found and no pending resume, the identity is still checked before a clean
        // completion with a count of zero is recorded.
        if (items.isEmpty() && !prefs.getBoolean("reset-resume-requested", false)) {
            activeIdentity()
            prefs.edit().putStatus(source, "{0} copies checked. Up to date.", 0)
                .putLong("completed-$source", System.currentTimeMillis())
                .remove("error-$source").apply()
            return Result.success()
        }
        // Preparation also gets 45 seconds but fails through error on timeout, and a false result
        // is reported as a drive reset without failing the work.
        val prepared = withTimeoutOrNull(45_000L) { CatalogSync(bn, this@BackupWorker, items, root).synchronize() }
            ?: error("Backup preparation exceeded its time limit")
        if (!prepared) {
            prefs.edit().putStatus(source, "Drive reset. Tap Sync now to rebuild backups.").apply()
            return Result.success()
        }
        var failures = 0
        var copied = 0
        // Newest timestamps come first and names break ties, so recent files are handled first if
        // the run stops partway.
        items
            .sortedWith(compareByDescending<BackupItem> { it.timestamp }.thenBy { it.name })
            .forEach { item ->
                coroutineContext.ensureActive()
                activeIdentity()
                // Identity and generation are rechecked before every item, so a switch mid-run
                // stops before the next file is touched.
                GenerationChecker.ensureCurrent()
                val receiptKey = receiptKey(t, item)
                val existingReceipt = prefs.getString(receiptKey, null)
                // The file key gets ":" and the variant appended when one is set, for example
                // "2048:1000:original:edit".
                val fileKey = fileKey(item, preciseLocation) + (item.variant.ifEmpty { null }?.let { ":$it" } ?: "")
                // A receipt holds up to three lines: content id with remote path, file key, and
                // local length; a missing receipt gives an empty list.
                val receipt = existingReceipt?.split('\n').orEmpty()
                var localCopy: File? = null
                try {
                    // Photos that the index reports as unavailable count as neither copied nor
                    // failed, and their pending marker is cleared.
                    if (ej != null && !ej.isPhotoAvailable(item)) {
                        ej.clearPendingMarker(item)
                        return@forEach
                    }
                    // The content hash and the upload both read this one temporary copy, so they
                    // describe the same bytes.
                    localCopy = TemporaryStorage.copy(
                        applicationContext,
                        if (preciseLocation) MediaStore.setRequireOriginal(item.uri) else item.uri
                    )
                    val localFile = checkNotNull(localCopy)
                    val contentId = Hashing.hex(TemporaryStorage.digest(localFile))
                    val shareId = Hashing.hex(Hashing.digest(item.uri.toString().toByteArray(Charsets.UTF_8))).take(12)
                    // The extension is whatever follows the last dot, and only when the name has a
                    // dot: "IMG_1.jpg" gives "jpg" and base "IMG_1", while "notes" gives no
                    // extension.
                    val extension = item.name.substringAfterLast('.', "").takeIf { item.name.contains('.') } ?: ""
                    val baseName = if (extension.isNotEmpty()) item.name.substringBeforeLast('.') else item.name
                    // The name is the base cut to 100 characters, then 12 hex characters of the
                    // URI hash and 16 of the content hash, as in "IMG_1-<12 hex>-<16 hex>.jpg", so
                    // items sharing a base name get different names.
                    val remoteName = baseName.take(100) + "-" +
                        shareId + "-" + contentId.take(16) + (if (extension.isEmpty()) "" else ".${extension.take(20)}")
                    // The first receipt line is "<content id>:<remote path>"; reuse the path while the content is unchanged.
                    var existingPath = receipt.firstOrNull()
                        ?.takeIf { it.substringBefore(':') == contentId }
                        ?.substringAfter(':')
                    // New paths go under root/source, followed by a date folder for Photos or by
                    // the item's own folder for other sources.
                    val remotePath =
                        existingPath
                            ?: FilePathUtilsKt.childPath("$root/$source${if (source == "Photos") dateFolder(item.timestamp) else item.folder}", remoteName)
                    val remoteDirectory = FilePathUtilsKt.parentPath(remotePath)
                    // The remote lookup is skipped only when the receipt path was reused and its
                    // stored length equals the temporary copy's length.
                    val receiptSizeMatches = existingPath != null &&
                        receipt.getOrNull(2)?.toLongOrNull() == checkNotNull(localCopy).length()
                    // Otherwise the file is uploaded unless the remote plaintext size equals the
                    // local length, and a missing remote file is always uploaded.
                    val needsUpload = !receiptSizeMatches && bn.getFileInfo(remotePath)?.plaintextSize != localFile.length()
                    if (needsUpload) bn.uploadFile(
                        localFile,
                        remoteDirectory,
                        remotePath.substringAfterLast('/'),
                        "$shareId:$contentId",
                        cancel = { activeIdentity() }
                    )
                    if (needsUpload) {
                        // Each upload commits a new random value under catalog-<source>, so
                        // anything comparing that value sees a change.
                        prefs.edit().putString("catalog-$source", UUID.randomUUID().toString()).commit()
                        activeIdentity()
                    }
                    val receiptValue = listOf("$contentId:$remotePath", fileKey, localFile.length()).joinToString("\n")
                    // The receipt is written only when it changed; a failed commit throws
                    // IllegalStateException, which the generic catch counts as a failure for this
                    // item.
                    if (existingReceipt != receiptValue) check(prefs.edit().putString(receiptKey, receiptValue).commit()) { StringResources.text("Could not save the backup receipt") }
                    ej?.clearPendingMarker(item)
                    copied++
                    prefs.edit().putLong("latest-$source", maxOf(prefs.getLong("latest-$source", 0), item.timestamp)).apply()
                } catch (error: CancellationException) {
                    // Cancellation and stale generations are rethrown so they end the whole run
                    // instead of counting as item failures.
                    throw error
                } catch (error: StaleGenerationException) {
                    throw error
                } catch (error: Exception) {
                    // Each other exception counts as one failure and overwrites error-<source>, so
                    // only the last failure's name and message remain.
                    failures++
                    prefs.edit().putString("error-$source", "${item.name}: ${error.message}").apply()
                } finally {
                    // The temporary copy's parent directory is removed even when hashing or upload
                    // fails.
                    localCopy?.parentFile?.let { Files.deleteTree(it) }
                }
            }
        activeIdentity()
        prefs.edit().putStatus(
            source,
            when {
                failures == 0 -> "{0} copies checked. Up to date."
                // runAttemptCount counts earlier attempts, so a run with failures retries on
                // attempts 0 through 4 and fails from attempt 5 on, and this text matches the
                // result returned below.
                runAttemptCount < 5 ->
                    "{0} copies checked; retrying {1} automatically…"

                else -> "{0} copies checked; {1} could not sync. Tap Sync now to retry."
            },
            copied,
            failures
        ).apply()
        // A completion time is recorded and the error cleared only when every item succeeded.
        if (failures == 0) {
            prefs.edit()
                .putLong("completed-$source", System.currentTimeMillis())
                .remove("error-$source")
                .apply()
        }
        return when {
            failures == 0 -> Result.success()
            runAttemptCount < 5 -> Result.retry()
            else -> Result.failure()
        }
    }

    suspend fun sync(): Result {
        val mc = activeIdentity()
        applyWatchSetting()
        val t = Generations.current(mc, applicationContext)
        val ej = if (source == "Photos") PhotoIndexDatabase(applicationContext, scope, t) else null
        // use closes the photo index after runBackup returns or throws; for other sources it is
        // null and nothing is closed.
        return ej.use { runBackup(mc, t, ej) }
    }

    /**
     * Because the generation is part of the key, earlier receipts stop matching after a generation
     * change and every item is checked again.
     */
    fun receiptKey(generation: Long, item: BackupItem): String {
        val digest = MessageDigest.getInstance("SHA-256").digest(item.uri.toString().toByteArray(Charsets.UTF_8))
        return "receipt-g$generation-$source-${Hashing.hex(digest)}"
    }

    // Returns the identity this worker runs for, or stops the work when sync was stopped, paused or switched.
    fun activeIdentity(): Account {
        // Continuing requires that WorkManager has not stopped the work, that the user has not
        // paused sync and that this source's flag is on; an active account whose id differs from
        // the scope interrupts instead.
        if (stopReason == WorkInfo.STOP_REASON_NOT_STOPPED &&
            !prefs.getBoolean("user-paused", false) && prefs.getBoolean(source, false)
        ) {
            AccountStore(applicationContext).find("active")?.takeIf { it.id == scope }?.let { return it }
            Interruptions.interrupt(StringResources.format("The active identity changed"))
        }
        Failures.stop(StringResources.format("Sync stopped"))
    }

    companion object {
        // Walks a document tree and adds every file below [folder] to [items].
        @JvmStatic
        @Throws(IOException::class)
        fun collectFolder(
            worker: BackupWorker,
            items: ArrayList<BackupItem>,
            visited: LinkedHashSet<String>,
            folder: DocumentNode,
            path: String,
            depth: Int
        ) {
            // Checking the identity at each folder lets a long walk end soon after sync is
            // stopped.
            worker.activeIdentity()
            val appContext = worker.applicationContext
            // A depth over 64 or 100000 collected items stops the walk entirely rather than
            // returning a partial list.
            if (depth > 64 || items.size >= 100000) {
                Failures.stop(StringResources.format("The selected folder is too large to enumerate safely."))
            }
            // A folder counts as readable only when read permission on its URI is held and the
            // provider returns a non-empty MIME type.
            val readable = folder.context.checkCallingOrSelfUriPermission(folder.documentUri, Intent.FLAG_GRANT_READ_URI_PERMISSION) == PackageManager.PERMISSION_GRANTED &&
                !TextUtils.isEmpty(DocumentQueries.queryString(folder.context, folder.documentUri, "mime_type"))
            if (!readable) {
                Failures.stop(StringResources.format("Folder access was removed. Choose the folder again."))
            }
            // A folder URI already seen is listed only once, and this check runs after the
            // permission check.
            if (!visited.add(folder.uri.toString())) return
            val children = DocumentsContract.buildChildDocumentsUriUsingTree(
                folder.uri,
                DocumentsContract.getDocumentId(folder.uri)
            )
            // A null cursor interrupts the walk instead of treating the folder as empty.
            val cursor = appContext.contentResolver.query(
                children,
                arrayOf("document_id", "_display_name", "mime_type", "last_modified", "_size"),
                null,
                null,
                null
            ) ?: Interruptions.interrupt(
                StringResources.format("The folder provider returned an incomplete listing. Try again when it is available.")
            )
            cursor.use {
                while (it.moveToNext()) {
                    // Indexes follow the projection: 0 id, 1 name, 2 MIME type, 3 last modified, 4
                    // size; a null or invalid name aborts the walk.
                    val name = checkNotNull(it.getString(1)) { StringResources.format("A file has no name") }
                    FilePathUtilsKt.validateFileName(name)
                    val childUri = DocumentsContract.buildDocumentUriUsingTree(folder.uri, it.getString(0))
                    if (it.getString(2) == "vnd.android.document/directory") {
                        val child = DocumentNode(0.toByte())
                        child.context = appContext
                        child.documentUri = childUri
                        // Subfolders extend the path with their name and raise the depth by one.
                        collectFolder(worker, items, visited, child, "$path/$name", depth + 1)
                        continue
                    }
                    // Each file records the path built so far, its size, and its last-modified
                    // time in two fields.
                    items.add(
                        BackupItem(childUri, name, it.getLong(3), path, it.getLong(4), it.getLong(3), "", "", "", false)
                    )
                }
            }
        }

        /**
         * Size 2048, modified time 1000 and an original copy give "2048:1000:original".
         */
        @JvmStatic
        fun fileKey(item: BackupItem, original: Boolean): String =
            "${item.size}:${item.modified}:${if (original) "original" else "shared"}"
    }
}
