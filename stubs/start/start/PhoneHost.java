package start;

import android.app.Application;
import android.app.DownloadManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.service.notification.StatusBarNotification;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.robolectric.Shadows;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.util.ReflectionHelpers;

/**
 * What Android's system side shows and does around the app, which Robolectric only records: the notifications the app
 * posts and the intents it starts for other apps (printed as they come), a notification action pressed, and
 * DownloadManager's downloads carried out (fetched to their destination, marked successful, DOWNLOAD_COMPLETE sent).
 */
public final class PhoneHost {
    private final Application application;
    private final Map<String, String> shownNotifications = new HashMap<>();
    private final Set<Intent> shownIntents = Collections.newSetFromMap(new IdentityHashMap<>());

    public PhoneHost(Application application) {
        this.application = application;
    }

    /**
     * What Android does once at boot, and Robolectric's native graphics on first use: look up the JNI class constants (the
     * NIO buffer classes among them). Two threads doing that first at once abort the process, so the host does it on the
     * main thread before the app starts.
     */
    public static void bootGraphics() {
        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).copyPixelsToBuffer(ByteBuffer.allocate(4));
    }

    /** Prints what changed since the last look: notifications posted or updated, activities started. */
    public void print() {
        List<Intent> started = new ArrayList<>(ReflectionHelpers.<List<Intent>>getField(
                Shadow.extract(ShadowInstrumentation.getInstrumentation()), "startedActivities"));
        NotificationManager manager = application.getSystemService(NotificationManager.class);
        for (StatusBarNotification posted : manager.getActiveNotifications()) {
            String key = posted.getTag() + ":" + posted.getId();
            String text = describe(posted.getNotification());
            if (!text.equals(shownNotifications.put(key, text))) System.out.println("notification " + text);
        }
        for (Intent intent : started) {
            if (shownIntents.add(intent) && (intent.getComponent() == null
                    || !intent.getComponent().getPackageName().equals(application.getPackageName()))) {
                System.out.println("started " + intent.getAction() + (intent.getData() != null ? " " + intent.getData() : "")
                        + (intent.getType() != null ? " (" + intent.getType() + ")" : "")
                        + (intent.getComponent() != null ? " for " + intent.getComponent().flattenToShortString() : ""));
            }
        }
    }

    private static String describe(Notification notification) {
        StringBuilder out = new StringBuilder("[" + notification.getChannelId() + "] ");
        out.append(notification.extras.getCharSequence(Notification.EXTRA_TITLE));
        CharSequence text = notification.extras.getCharSequence(Notification.EXTRA_TEXT);
        if (text != null) out.append(": ").append(text);
        int max = notification.extras.getInt(Notification.EXTRA_PROGRESS_MAX);
        if (max > 0) out.append(" (").append(100 * notification.extras.getInt(Notification.EXTRA_PROGRESS) / max).append("%)");
        if (notification.actions != null) {
            for (Notification.Action action : notification.actions) out.append(" [").append(action.title).append("]");
        }
        return out.toString();
    }

    /** Presses the action titled title on the newest notification that has one; false when none has it. */
    public boolean press(String title) throws PendingIntent.CanceledException {
        NotificationManager manager = application.getSystemService(NotificationManager.class);
        StatusBarNotification newest = null;
        PendingIntent intent = null;
        for (StatusBarNotification posted : manager.getActiveNotifications()) {
            Notification.Action[] actions = posted.getNotification().actions;
            for (int i = 0; actions != null && i < actions.length; i++) {
                if (title.equals(String.valueOf(actions[i].title))
                        && (newest == null || posted.getPostTime() >= newest.getPostTime())) {
                    newest = posted;
                    intent = actions[i].actionIntent;
                }
            }
        }
        if (intent == null) return false;
        intent.send();
        return true;
    }

    /**
     * Carries out the downloads DownloadManager holds, as the system's download service would: fetches each one not yet
     * done to its destination, marks it successful and sends DOWNLOAD_COMPLETE to the app.
     */
    public static void completeDownloads(Application application) throws IOException {
        ShadowDownloadManager downloads = Shadows.shadowOf(application.getSystemService(DownloadManager.class));
        Map<Long, DownloadManager.Request> requests = ReflectionHelpers.getStaticField(ShadowDownloadManager.class, "requestMap");
        List<Long> ids;
        synchronized (requests) {
            ids = new ArrayList<>(requests.keySet());
        }
        for (long id : ids) {
            DownloadManager.Request request = downloads.getRequest(id);
            if (request == null || Shadows.shadowOf(request).getStatus() == DownloadManager.STATUS_SUCCESSFUL) continue;
            File file = new File(Shadows.shadowOf(request).getDestination().getPath());
            file.getParentFile().mkdirs();
            try (InputStream in = new URL(Shadows.shadowOf(request).getUri().toString()).openStream()) {
                Files.write(file.toPath(), in.readAllBytes());
            }
            Shadows.shadowOf(request).setTotalSize(file.length());
            Shadows.shadowOf(request).setBytesSoFar(file.length());
            Shadows.shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
            System.out.println("downloaded " + Shadows.shadowOf(request).getUri() + " (" + file.length() + " bytes)");
            application.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                    .setPackage(application.getPackageName()).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        }
    }
}
