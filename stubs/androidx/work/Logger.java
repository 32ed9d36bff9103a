// Stands in for androidx.work.Logger (WorkManager's logger and log tags): messages go to Android's log.
package androidx.work;

public abstract class Logger {
    private static final Logger DEFAULT = new Logger() {
    };

    public static Logger get() {
        return DEFAULT;
    }

    public void log(String tag, String message) {
        android.util.Log.i(tag, message);
    }

    public void debug(String tag, String message) {
        android.util.Log.d(tag, message);
    }

    public void warn(String tag, String message) {
        android.util.Log.w(tag, message);
    }

    public void error(String tag, String message, Throwable error) {
        android.util.Log.e(tag, message, error);
    }

    private static final int MAX_TAG_LENGTH = 23;
    private static final String TAG_PREFIX = "WM-";
    private static final int MAX_PREFIXED_TAG_LENGTH = MAX_TAG_LENGTH - TAG_PREFIX.length();

    /** "WM-" and the tag, cut so that the whole stays within Android's 23 characters. */
    public static String tagWithPrefix(String tag) {
        StringBuilder withPrefix = new StringBuilder(MAX_TAG_LENGTH);
        withPrefix.append(TAG_PREFIX);
        if (tag.length() >= MAX_PREFIXED_TAG_LENGTH) {
            withPrefix.append(tag, 0, MAX_PREFIXED_TAG_LENGTH);
        } else {
            withPrefix.append(tag);
        }
        return withPrefix.toString();
    }
}
