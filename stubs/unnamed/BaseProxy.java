package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Stands in for Play services' base binder proxy: a request parcel starts with the interface
 * token, and a transaction answers the reply once the remote side's exception (if any) is thrown.
 */
public abstract class BaseProxy implements IInterface {
    public final IBinder binder;
    public final String descriptor;
    public final byte marker;

    public BaseProxy(IBinder binder, String descriptor, byte marker) {
        this.binder = binder;
        this.descriptor = descriptor;
        this.marker = marker;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }

    public final Parcel obtainParcel() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /** Sends data (and recycles it); the caller recycles the reply. */
    public final Parcel transact(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            binder.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }
}
