package unnamed;

import android.util.Log;

/** Stands in for camera-pipe's Log level check (android.util.Log.isLoggable on the tag). */
public final class LogConfig {
    private LogConfig() {
    }

    public static boolean isLoggable(String tag, int level) {
        return Log.isLoggable(tag, level);
    }
}
