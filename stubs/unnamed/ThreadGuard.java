package unnamed;

import android.os.Looper;

/** Stands in for CameraX's Threads.checkMainThread. */
public final class ThreadGuard {
    private ThreadGuard() {
    }

    public static void assertMainThread() {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }
}
