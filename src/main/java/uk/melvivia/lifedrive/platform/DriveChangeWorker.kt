package uk.melvivia.lifedrive.platform

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.coroutineScope
import unnamed.TrashOperationJob

/** Runs one bulk drive change recorded in drive-changes-<scope> (input "scope" and "job"). */
class DriveChangeWorker(appContext: Context, params: WorkerParameters) : CoroutineWorker(appContext, params) {
    override suspend fun doWork(): Result = coroutineScope { TrashOperationJob(this@DriveChangeWorker).invoke(this) }
}
