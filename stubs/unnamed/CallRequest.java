// Stands in for the Play services request parcel a binder call sends (its fields are not visible: it writes none).
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class CallRequest implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
