package unnamed;

import android.content.Context;

/** Stands in for datatransport's CreationContext: context, wall clock, monotonic clock and backend name. */
public final class BackendContext {
    public final Context context;
    public final Object wallClock;
    public final Object monotonicClock;
    public final String backendName;

    public BackendContext(Context context, Object wallClock, Object monotonicClock, String backendName) {
        this.context = context;
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
        this.backendName = backendName;
    }
}
