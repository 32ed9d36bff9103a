/*
 * Runs one queued upload as a WorkManager job: it checks the hash and upload id taken from the
 * worker, finds the upload's directory under the queue for that hash, and runs PrepareUploadJob on
 * it under an eight-minute timeout. A completed job yields success carrying the tracker's
 * "uploaded" flag, a timeout yields retry, and an exception goes to failed, which chooses retry or
 * failure and publishes the phase as progress. Once the try block is reached, cleanup of the queue
 * entry and the notification runs on every outcome.
 */
package unnamed

import android.app.NotificationManager
import android.content.Context

import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

import java.io.File
import java.util.concurrent.CancellationException
import java.util.regex.Pattern
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.withTimeoutOrNull

import uk.melvivia.lifedrive.platform.UploadWorker

class UploadWorkTask(
    private val worker: UploadWorker,
) {

    suspend fun doWork(): ListenableWorker.Result {
        val context = worker.context
        val uploadId = worker.uploadId
        val sha256 = worker.sha256
        val params = worker.params

        // The hash must be exactly 64 lowercase hex characters, so an uppercase hash fails.
        val sha256Pattern = Pattern.compile("[a-f0-9]{64}")
        if (!sha256Pattern.matcher(sha256).matches()) {
            return ListenableWorker.Result.failure()
        }
        // The id may hold only letters, digits, '_' and '-', so it has no '/' or '.' and
        // File(queueDir, uploadId) names a direct child of queueDir. These early returns come
        // before the try, so no cleanup runs for them.
        val uploadIdPattern = Pattern.compile("[A-Za-z0-9_-]+")
        if (!uploadIdPattern.matcher(uploadId).matches()) {
            return ListenableWorker.Result.failure()
        }

        val queueDir = UploadQueue.queueDir(context, sha256)
        val uploadDir = File(queueDir, uploadId)
        val metadataFile = File(uploadDir, ".metadata.json")

        // Missing metadata or a .cancelled marker ends the work as success, so WorkManager does
        // not retry it.
        if (!metadataFile.exists() || File(uploadDir, ".cancelled").exists()) {
            return ListenableWorker.Result.success()
        }

        try {
            // If opening the session throws, the exception goes to failed, which decides between
            // retry and failure.
            val session = worker.openSession()
            worker.reportProgress(UploadStage.PREPARING, 0)

            val tracker = Ref.BooleanRef()
            val job = PrepareUploadJob(worker, metadataFile, uploadDir, session, tracker)
            // 480000 ms is eight minutes; a timeout returns null, and any result other than true,
            // including false, leads to retry.
            val completed = withTimeoutOrNull(480000L) { job(this) }
            return if (completed == true) {
                val ogPairs = arrayOf(Pair("uploaded", tracker.element))
                val td = Data.Builder()
                for (pair in ogPairs) {
                    val key = pair.first as String
                    td.put(key, pair.second)
                }
                val ud = td.build()
                ListenableWorker.Result.success(ud)
            } else {
                ListenableWorker.Result.retry()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return failed(params, uploadDir, e)
        } finally {
            cleanup(context, params, sha256, uploadId)
        }
    }

    private fun cleanup(context: Context, workerParams: WorkerParameters, hash: String, uploadId: String) {
        UploadQueue.cleanup(hash, uploadId, workerParams.id.toString())
        val notificationManager = context.getSystemService(NotificationManager::class.java)!!
        // The notification id is the work id's hashCode, so it must match the id used when the
        // notification was posted.
        notificationManager.cancel(workerParams.id.hashCode())
    }

    private suspend fun failed(
        workerParams: WorkerParameters,
        uploadDir: File,
        error: Exception,
    ): ListenableWorker.Result {
        // Retrying only makes sense for recoverable errors and while a session can still be opened.
        val shouldRetry = if (workerParams.runAttemptCount < 5 &&
            error !is SecurityException &&
            error !is IllegalArgumentException
        ) {
            runCatching { worker.openSession() }.isSuccess
        } else {
            false
        }

        val message = error.message
        // A null message becomes empty, and longer messages are cut to 300 characters.
        val truncated = (message ?: "").take(300)

        if (uploadDir.exists()) {
            try {
                // Write failures are swallowed, so recording the error cannot change the result
                // returned.
                File(uploadDir, ".last-error").writeText(truncated)
            } catch (ignored: Throwable) {
            }
        }

        val phase = if (shouldRetry) "RETRYING" else "STOPPED"
        val ogPairs = arrayOf(Pair("phase", phase))
        val td = Data.Builder()
        for (pair in ogPairs) {
            val key = pair.first as String
            td.put(key, pair.second)
        }
        val ud = td.build()

        // The published phase, RETRYING or STOPPED, matches the result returned below.
        worker.setProgress(ud)

        return if (shouldRetry) ListenableWorker.Result.retry() else ListenableWorker.Result.failure()
    }
}
