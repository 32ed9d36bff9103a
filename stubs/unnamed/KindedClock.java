// Stands in for datatransport's clocks: kind 22 the wall clock, kind 21 the uptime clock.
package unnamed;

import android.os.SystemClock;

public final class KindedClock {
    public final byte kind;

    public KindedClock(byte kind) {
        this.kind = kind;
    }

    public long getTime() {
        return kind == 22 ? System.currentTimeMillis() : SystemClock.elapsedRealtime();
    }
}
