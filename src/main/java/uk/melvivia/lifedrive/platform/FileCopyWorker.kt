package uk.melvivia.lifedrive.platform

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.coroutineScope
import unnamed.CopyToFilesJob

/** Runs one "Copy to Files" job recorded in the file-copy store (input "scope" and "job"). */
class FileCopyWorker(appContext: Context, params: WorkerParameters) : CoroutineWorker(appContext, params) {
    override suspend fun doWork(): Result = coroutineScope { CopyToFilesJob(this@FileCopyWorker).invoke(this) }
}
