package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/** Stands in for Play services' IObjectWrapper.Stub: turns a binder back into the wrapper it carries. */
public interface ServiceInterface extends ServiceResult {
    String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";

    /** The local wrapper when the binder is in this process, a remote one otherwise; null for null. */
    static ServiceResult asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof ServiceResult) {
            return (ServiceResult) local;
        }
        return () -> binder;
    }
}
