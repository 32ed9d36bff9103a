package unnamed

import android.app.Notification
import android.app.NotificationManager
import android.content.Context

/** Posts a notification the app builds itself under the given id. */
object Notifications {
    fun post(context: Context, id: Int, notification: Notification) {
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).notify(id, notification)
    }
}
