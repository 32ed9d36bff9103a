/*
 * A Parcelable record of a code and three strings. writeToParcel writes them as fields 1 to 4
 * inside an object header; CREATOR is a RecordCreator built with 15.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class IdentityRecord extends ParcelableBase {
    public static final Parcelable.Creator<IdentityRecord> CREATOR = new RecordCreator((byte) 15);
    public final int code;
    public final String message;
    public final String detail;
    public final String reason;

    public IdentityRecord(int i, String str, String str2, String str3) {
        this.code = i;
        this.message = str;
        this.detail = str2;
        this.reason = str3;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // finishObjectHeader takes the position returned here, so these two calls must enclose
        // every field write.
        int headerStart = ParcelWriter.beginObjectHeader(parcel, 20293);
        // The int field has an explicit header for field 1 with length 4, followed by the raw int.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.code);
        ParcelWriter.writeString(parcel, 2, this.message);
        ParcelWriter.writeString(parcel, 3, this.detail);
        ParcelWriter.writeString(parcel, 4, this.reason);
        ParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
