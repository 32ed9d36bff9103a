package unnamed;

import android.os.Parcelable;

/** Stands in for Play services' AbstractSafeParcelable: a Parcelable with no file descriptors. */
public abstract class AbstractSafeParcelable implements Parcelable {
    @Override
    public final int describeContents() {
        return 0;
    }
}
