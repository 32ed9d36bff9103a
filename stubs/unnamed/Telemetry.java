package unnamed;

import android.util.Log;

/** Stands in for Compose's precondition reporting under the name Telemetry: the message is logged. */
public final class Telemetry {
    /** Where ElementFolder's last kind registers values. */
    public static final SimpleLambda recorder = new SimpleLambda();

    private Telemetry() {
    }

    public static void report(String message) {
        Log.w("Compose", message);
    }
}
