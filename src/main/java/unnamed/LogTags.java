/*
 * Holds a singleton and a log tag taken from WindowBoundsProvider's simple class name.
 */
package unnamed;

public final class LogTags {

    public static final LogTags INSTANCE;
    public static final String TAG;

    static {
        INSTANCE = new LogTags();
        TAG = WindowBoundsProvider.class.getSimpleName();
    }
}
