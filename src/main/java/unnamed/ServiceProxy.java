package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Wraps a remote {@link IBinder}.
 */
public final class ServiceProxy implements ServiceApi, IInterface {

    public final IBinder binder;

    /**
     * Keeps the binder as given. asBinder returns this same reference.
     */
    public ServiceProxy(IBinder binder) {
        this.binder = binder;
    }

    /** Returns the wrapped remote binder. */
    @Override
    public final IBinder asBinder() {
        return binder;
    }
}
