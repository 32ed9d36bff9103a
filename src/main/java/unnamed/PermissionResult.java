/*
 * Pairs a result code with a list of permission names, written to a Parcel as field 1 (an int) and
 * field 2 (a string array) inside one object envelope.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class PermissionResult extends AbstractParcelable {
    public static final Parcelable.Creator<PermissionResult> CREATOR = new IndexedParcelableCreator((byte) 4);
    public final int resultCode;
    public final String[] permissions;

    public PermissionResult(int i, String[] strArr) {
        this.resultCode = i;
        this.permissions = strArr;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int header = ParcelWriter.beginObject(parcel, 20293);
        // Field 1's header carries a size of 4, the byte width of the int written next.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.resultCode);
        // writeStringArray writes field 2 together with its own header.
        ParcelWriter.writeStringArray(parcel, 2, this.permissions);
        ParcelWriter.finishObject(parcel, header);
    }
}
