// Stands in for play-services' IGmsServiceBroker binder proxy (gms is served only as an AAR), under the
// name the decompiled GmsServiceConnection uses: wraps the service's binder.
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public class GmsServiceBrokerProxy implements IInterface {
    public final IBinder remote;

    public GmsServiceBrokerProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
