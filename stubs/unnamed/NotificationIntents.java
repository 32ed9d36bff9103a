package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.work.ForegroundInfo;
import androidx.work.impl.foreground.SystemForegroundService;

/**
 * Stands in for WorkManager's SystemForegroundDispatcher.createStartForegroundIntent (impl.foreground): the
 * intent that starts SystemForegroundService for a spec with its notification.
 */
public final class NotificationIntents {
    public static final String TAG = "WM-SystemFgDispatcher";

    private NotificationIntents() {
    }

    public static Intent create(Context context, GenerationId id, ForegroundInfo info) {
        Intent intent = new Intent(context, SystemForegroundService.class);
        intent.setAction("ACTION_START_FOREGROUND");
        intent.putExtra("KEY_WORKSPEC_ID", id.id);
        intent.putExtra("KEY_GENERATION", id.generation);
        intent.putExtra("KEY_NOTIFICATION_ID", info.getNotificationId());
        intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", info.getForegroundServiceType());
        intent.putExtra("KEY_NOTIFICATION", info.getNotification());
        return intent;
    }
}
