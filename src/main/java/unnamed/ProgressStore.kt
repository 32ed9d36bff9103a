package unnamed

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import uk.melvivia.lifedrive.MainActivity
import uk.melvivia.lifedrive.R

/**
 * The closing notice of a background transfer: a finished download ("network-downloads") or copy
 * ("file-copies") posts one dismissable notification with its result text, keyed by scope and job
 * so a rerun of the same job replaces it; a finished copy also reloads the running app's listings.
 */
object ProgressStore {
    fun showCompleted(context: Context, scope: String, jobId: String, text: String) {
        post(context, "network-downloads", scope, jobId, text)
    }

    fun finish(context: Context, scope: String, jobId: String, text: String) {
        post(context, "file-copies", scope, jobId, text)
        // The running app lists the changed drive again.
        BackupCatalog.listener?.changed(scope, null)
    }

    private fun post(context: Context, channel: String, scope: String, jobId: String, text: String) {
        val id = "$channel-$scope-$jobId".hashCode()
        val open = PendingIntent.getActivity(
            context, id, Intent(context, MainActivity::class.java),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
        )
        val notification = NotificationCompat.Builder(context, channel)
            .setSmallIcon(R.drawable.ic_stat_lifedrive)
            .setContentTitle(text)
            .setContentIntent(open)
            .setAutoCancel(true)
            .build()
        try {
            (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).notify(id, notification)
        } catch (_: SecurityException) {
            // Without the notification permission the result stays visible in the app only.
        }
    }
}
