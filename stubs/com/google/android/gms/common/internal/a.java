// Stands in for play-services-basement's obfuscated BaseGmsClient (com.google.android.gms.common.internal.a;
// gms is served only as an AAR): the connection state that the decompiled GmsServiceConnection reads
// and writes (handler e, locks f and g, broker h, state m, flag t, connection counter v), and what
// TelemetryReporter reads (connection info u, service id p, isConnecting f()).
package com.google.android.gms.common.internal;

import android.os.Handler;
import android.os.IInterface;
import java.util.concurrent.atomic.AtomicInteger;

public class a {
    public final Handler e;
    public final Object f = new Object();
    public final Object g = new Object();
    public IInterface h;
    public byte m = 1;
    public boolean t;
    public final AtomicInteger v = new AtomicInteger();
    public unnamed.ConnectionInfo u;
    public short p;

    public a(Handler handler) {
        this.e = handler;
    }

    /** Whether the client is connecting: state 2 (remote) or 3 (local connecting). */
    public final boolean f() {
        synchronized (f) {
            return m == 2 || m == 3;
        }
    }
}
