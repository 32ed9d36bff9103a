package unnamed

import android.provider.DocumentsContract
import java.io.File
import org.json.JSONObject
import uk.melvivia.lifedrive.platform.UploadWorker

private suspend fun UploadWorker.prepareUploadJob(file: File, uploadDir: File, account: Account, tracker: ProgressTracker): Boolean {
    val lock = UploadQueue.mutex
    // Queue-wide lock first, then the per-job lock; they are released in reverse order.
    lock.lock()
    try {
        val stepLock = UploadQueue.getMutex(scope, job)
        stepLock.lock()
        try {
            // Nothing to do when the descriptor is gone or the upload was cancelled
            if (!file.exists() || File(uploadDir, ".cancelled").exists()) return true
            // Clear the error marker from an earlier attempt before uploading again.
            File(uploadDir, ".last-error").delete()
            val payload = JSONObject(file.readText())
            this.title = payload.getString("name")
            this.reportProgress(UploadStage.PREPARING, 0)
            val fileFor = UploadQueue.fileFor(this.context, uploadDir, payload)
            val currentScope = this.scope
            UploadQueue.pruneGrants(this.context, currentScope)
            getActiveIdentity()
            val uploadContext = this.context
            val client = NodeStorageClient(uploadContext, account, "files")
            val target = payload.getString("parent")
            val uploadId = uploadDir.name
            client.uploadUntilAtomic(fileFor, target,
                uploadId = uploadId,
                onOutput = OutputSink(this, 7),
                onChunk = ChunkStrategy(this, null, 4),
                onProgress = UploadProgress(this, uploadDir, null)
            )
            getActiveIdentity()
            val context = this.context
            tracker.finished = true
            // Deleting the directory also removes the cancel marker and any leftovers.
            uploadDir.deleteRecursively()
            // Notify the documents roots URI so their listings refresh.
            context.contentResolver.notifyChange(DocumentsContract.buildRootsUri(context.packageName + ".documents"), null)
            return true
        } finally { stepLock.unlock(null) }
    } finally { lock.unlock(null) }
}
