/*
 * Receives binder transactions whose payloads include sign-in accounts, status objects and pairing
 * requests, and routes them by the kind byte set at construction. onTransact passes system codes
 * above 0xFFFFFF to Binder and checks the interface token on ordinary codes. It then calls
 * dispatchCommands for kind 0 or dispatchOtherCommands for kind 1. dispatchCommands reads each
 * known code's typed payload, requires the parcel to be fully read, and writes a no-exception
 * reply. Code 8 also posts a pairing task to the subclass's handler.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public abstract class AuthServiceStub extends Binder implements IInterface {
    /**
     * Chooses the dispatcher in onTransact: 0 uses dispatchCommands, 1 uses dispatchOtherCommands,
     * and any other value gets only Binder's own handling.
     */
    public final byte kind;

    public AuthServiceStub(String str, byte b) {
        this.kind = b;
        // Both branches attach this object under the given descriptor, so the kind changes
        // dispatch but not registration.
        switch (b) {
            case 1:
                attachInterface(this, str);
                return;
            default:
                attachInterface(this, str);
                return;
        }
    }

    @Override // android.os.IInterface
    public IBinder asBinder() {
        switch (this.kind) {
            case 0:
            default:
                return this;
        }
    }

    /**
     * Returns false for any code not listed, and onTransact hands that false straight back as
     * unhandled.
     */
    public boolean dispatchCommands(int i, Parcel parcel, Parcel parcel2) {
        switch (i) {
            case 3:
                ParcelHelper.readTyped(parcel, AuthRequest.CREATOR);
                ParcelHelper.readTyped(parcel, AuthResponse.CREATOR);
                ParcelHelper.checkConsumed(parcel);
                break;
            case 4:
                ParcelHelper.readTyped(parcel, Status.CREATOR);
                ParcelHelper.checkConsumed(parcel);
                break;
            case 6:
                ParcelHelper.readTyped(parcel, Status.CREATOR);
                ParcelHelper.checkConsumed(parcel);
                break;
            case 7:
                ParcelHelper.readTyped(parcel, Status.CREATOR);
                ParcelHelper.readTyped(parcel, GoogleSignInAccount.CREATOR);
                ParcelHelper.checkConsumed(parcel);
                break;
            case 8:
                // Code 8 assumes this object is a PairingService; the cast throws
                // ClassCastException for any other subclass. The task is posted to that service's
                // handler rather than run inside the binder call.
                PairingRequest pairingRequest = (PairingRequest) ParcelHelper.readTyped(parcel, PairingRequest.CREATOR);
                ParcelHelper.checkConsumed(parcel);
                PairingService pairingService = (PairingService) this;
                pairingService.handler.post(new PairingTask((byte) 7, pairingService, pairingRequest, false));
                break;
            case 9:
                ParcelHelper.readTyped(parcel, ParcelableStringList.CREATOR);
                ParcelHelper.checkConsumed(parcel);
                break;
            default:
                return false;
        }
        parcel2.writeNoException();
        return true;
    }

    public boolean dispatchOtherCommands(int i, Parcel parcel, Parcel parcel2) {
        switch (i) {
            default:
                return false;
        }
    }

    @Override // android.os.Binder
    public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        switch (this.kind) {
            case 0:
                // 16777215 is 0xFFFFFF, the last user transaction code. Higher codes go to Binder
                // first, and only if Binder declines do they fall through to dispatchCommands,
                // where no case matches them.
                if (i > 16777215) {
                    if (super.onTransact(i, parcel, parcel2, i2)) {
                        return true;
                    }
                } else {
                    parcel.enforceInterface(getInterfaceDescriptor());
                }
                return dispatchCommands(i, parcel, parcel2);
            case 1:
                if (i > 16777215) {
                    if (super.onTransact(i, parcel, parcel2, i2)) {
                        return true;
                    }
                } else {
                    parcel.enforceInterface(getInterfaceDescriptor());
                }
                return dispatchOtherCommands(i, parcel, parcel2);
            default:
                return super.onTransact(i, parcel, parcel2, i2);
        }
    }
}
