package unnamed

import android.content.Context
import androidx.work.WorkManager
import java.io.File

/** Cancels a queued upload from its notification (CancelUploadReceiver). */
object UploadCancellation {
    /**
     * Marks the job cancelled and stops its work. False when the job is no longer queued, i.e.
     * its upload already finished.
     */
    fun requestCancel(jobId: String, context: Context, account: Account): Boolean {
        val jobDir = File(UploadQueue.queueDir(context, account.id), jobId)
        synchronized(UploadQueue.lock) {
            if (!jobDir.exists()) return false
            File(jobDir, ".cancelled").writeText("")
        }
        WorkManager.getInstance(context).cancelUniqueWork(UploadQueue.workName(account.id, jobId)).result.get()
        return true
    }
}
