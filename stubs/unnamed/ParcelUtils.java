package unnamed;

import android.os.IInterface;
import android.os.Parcel;

/** Stands in for Play services' zzc parcel helper: writes an interface as its binder (null as null). */
public final class ParcelUtils {
    private ParcelUtils() {
    }

    public static void write(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
