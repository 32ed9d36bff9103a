package unnamed;

import android.util.Log;

/** Stands in for CameraX's Logger level check under the name LogGate: whether a tag logs at a level (Android's Log). */
public final class LogGate {
    private LogGate() {
    }

    public static boolean isLoggable(String tag, int level) {
        return Log.isLoggable(tag, level);
    }
}
