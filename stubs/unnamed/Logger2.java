package unnamed;

import android.util.Log;

/** Stands in for the library's error report before a failed precondition: logs the message. */
public final class Logger2 {
    private Logger2() {
    }

    public static void reportError(String message) {
        Log.e("Compose", message);
    }
}
