package unnamed;

import android.os.SystemClock;

/** Stands in for the library's monotonic clock: milliseconds since boot. */
public final class Clock {
    private Clock() {
    }

    public static long now() {
        return SystemClock.uptimeMillis();
    }
}
