package uk.melvivia.lifedrive.platform

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import unnamed.driveFileDownload

/**
 * Downloads one queued transfer (input "scope" and "job", or a one-shot "item" and "area") into
 * MediaStore, as a data-sync foreground job with a progress notification.
 */
class NetworkDownloadWorker(appContext: Context, params: WorkerParameters) : CoroutineWorker(appContext, params) {
    override suspend fun doWork(): Result = driveFileDownload()
}
