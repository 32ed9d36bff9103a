package unnamed

import android.provider.DocumentsContract
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import uk.melvivia.lifedrive.platform.UploadWorker

private suspend fun UploadWorker.prepareUploadJob(file: File, uploadDir: File, account: Account, tracker: Ref.BooleanRef): Boolean {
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
            // The job id keys the resume checkpoint; a cancel marker stops the upload between
            // chunks; progress goes to the notification as a percentage, then saving on the node,
            // which the run registers.
            client.uploadFile(fileFor, target,
                name = payload.getString("name"),
                localPath = uploadId,
                cancel = { if (File(uploadDir, ".cancelled").exists()) throw java.util.concurrent.CancellationException() },
                stage = {
                    // From here the node may be saving the file: cancelling leaves the job alone (FileUploadCoroutine kind 8).
                    UploadQueue.register(scope, job, params.id.toString())
                    this.reportProgress(UploadStage.SAVING, 100)
                },
                callback = { sent, total -> this.reportProgress(UploadStage.UPLOADING, if (total > 0) (sent * 100 / total).toInt() else 100) }
            )
            getActiveIdentity()
            val context = this.context
            tracker.element = true
            // Deleting the directory also removes the cancel marker and any leftovers.
            uploadDir.deleteRecursively()
            // Notify the documents roots URI so their listings refresh.
            context.contentResolver.notifyChange(DocumentsContract.buildRootsUri(context.packageName + ".documents"), null)
            return true
        } finally { stepLock.unlock(null) }
    } finally { lock.unlock(null) }
}

/** One upload job's run, as the suspend body UploadWorkTask runs within its time budget. */
class PrepareUploadJob(
    private val worker: UploadWorker,
    private val file: File,
    private val uploadDir: File,
    private val account: Account,
    private val tracker: Ref.BooleanRef,
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean = worker.prepareUploadJob(file, uploadDir, account, tracker)
}
