package unnamed;

import android.util.Log;

/** Stands in for camera-pipe's Log level check (android.util.Log.isLoggable on the tag). */
public final class LogConfig {
    private LogConfig() {
    }

    public static boolean isLoggable(String tag, int level) {
        return Log.isLoggable(tag, level);
    }

    /** CameraX's Logger.d: logged when the tag's debug level is. */
    public static void debug(String tag, String message) {
        if (isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, message);
        }
    }

    /** CameraX's Logger.w: logged when the tag's warn level is. */
    public static void warn(String tag, String message) {
        if (isLoggable(tag, Log.WARN)) {
            Log.w(tag, message);
        }
    }
}
