package unnamed;

import android.content.Context;
import android.os.PowerManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for WorkManager's Processor (impl): the running workers by spec id (specs), those moved to the
 * foreground (foregroundMap), the lock guarding both, and the foreground wake lock.
 */
public final class Tracker {
    public static final String TAG = "WM-Processor";

    public final Context context;
    public final Object lock = new Object();
    public final Map<String, WorkerHandle> specs = new HashMap<>();
    public final Map<String, WorkerHandle> foregroundMap = new HashMap<>();
    public PowerManager.WakeLock wakeLock;

    public Tracker(Context context) {
        this.context = context;
    }
}
