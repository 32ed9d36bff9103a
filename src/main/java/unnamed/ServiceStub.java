package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder base that checks the interface token of user transactions before
 * handing them to {@link #dispatchTransaction}.
 */
public abstract class ServiceStub extends Binder implements IInterface {

    /**
     * Registers this object for the token, so queryLocalInterface with the same token returns it
     * in-process.
     */
    public ServiceStub(String interfaceToken) {
        attachInterface(this, interfaceToken);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /**
     * Codes above the user range go to {@link Binder#onTransact} first; any
     * such code it does not handle still falls through to
     * {@link #dispatchTransaction}, without a token check.
     */
    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        // 0xFFFFFF is LAST_CALL_TRANSACTION. Lower codes must carry the descriptor token, and
        // enforceInterface throws SecurityException when it does not match.
        if (code > 0xFFFFFF) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            data.enforceInterface(getInterfaceDescriptor());
        }
        return dispatchTransaction(code, data, reply);
    }

    /**
     * Handles the specific transaction identified by {@code code}.
     */
    public abstract boolean dispatchTransaction(int code, Parcel data, Parcel reply);
}
