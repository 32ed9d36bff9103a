package uk.melvivia.lifedrive.platform

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import uk.melvivia.lifedrive.R
import unnamed.Account
import unnamed.BackupCatalog
import unnamed.AccountStore
import unnamed.StringResources
import unnamed.UploadStage
import unnamed.UploadWorkTask

/**
 * Uploads one queued job (input "scope" = the account, "job" = the job folder) through
 * UploadWorkTask, with a progress notification on the "uploads" channel whose Cancel action
 * reaches CancelUploadReceiver.
 */
class UploadWorker(val context: Context, val params: WorkerParameters) : CoroutineWorker(context, params) {
    val scope: String = params.inputData.getString("scope") ?: ""
    val job: String = params.inputData.getString("job") ?: ""
    val sha256: String get() = scope
    val uploadId: String get() = job

    /** The file name shown in the notification once the job's metadata is read. */
    var title: String = ""
    private var stage = UploadStage.PREPARING

    override suspend fun doWork(): Result {
        val result = UploadWorkTask(this).doWork()
        // An upload that reached the node shows in the running app's listing at once.
        if (result.outputData.getBoolean("uploaded", false)) BackupCatalog.listener?.changed(scope, null)
        return result
    }

    /** The account the job was queued for, while it is still the active one. */
    fun openSession(): Account {
        val active = AccountStore(context).getAccount("active")
        if (active == null || active.id != scope) {
            throw IllegalStateException(StringResources.format("The active identity changed"))
        }
        return active
    }

    fun getActiveIdentity(): Account = openSession()

    /** Publishes the stage (null keeps the last one) and percentage, and updates the notification. */
    suspend fun reportProgress(stage: UploadStage?, percent: Int) {
        if (stage != null) this.stage = stage
        setProgress(Data.Builder().putString("phase", this.stage.name).put("progress", percent).build())
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.createNotificationChannel(
            NotificationChannel("uploads", StringResources.format("Uploads"), NotificationManager.IMPORTANCE_LOW)
        )
        val cancel = Intent(context, CancelUploadReceiver::class.java)
            .putExtra("scope", scope)
            .putExtra("job", job)
        val cancelIntent = PendingIntent.getBroadcast(
            context, params.id.hashCode(), cancel, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
        )
        val builder = NotificationCompat.Builder(context, "uploads")
            .setSmallIcon(R.drawable.ic_notify)
            .setContentTitle(title.ifEmpty { StringResources.format("Uploads") })
            .setOnlyAlertOnce(true)
            .setOngoing(true)
            .setProgress(100, percent, this.stage == UploadStage.PREPARING)
        builder.actions.add(
            NotificationCompat.Action(android.R.drawable.ic_menu_close_clear_cancel, StringResources.format("Cancel"), cancelIntent)
        )
        val notification = builder.build()
        // The id matches the one UploadWorkTask cancels when the run ends.
        setForeground(ForegroundInfo(params.id.hashCode(), notification))
    }
}
