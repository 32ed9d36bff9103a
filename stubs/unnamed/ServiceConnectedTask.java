// Stands in for play-services' post-connection callback message (gms is served only as an AAR), under
// the name the decompiled GmsServiceConnection uses: the client and the connection status it reports.
package unnamed;

import com.google.android.gms.common.internal.a;

public final class ServiceConnectedTask {
    public final a client;
    public final int statusCode;

    public ServiceConnectedTask(a client, int statusCode) {
        this.client = client;
        this.statusCode = statusCode;
    }
}
