/*
 * Holds a label and a value string and writes them to an Android Parcel as fields 2 and 3. The
 * writes sit between the header that beginObject returns and the finishObject call that closes it.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelablePair extends ParcelBase {
    public static final Parcelable.Creator<ParcelablePair> CREATOR = new ParcelCreator((byte) 28);
    public String label;
    public String value;

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int header = ParcelWriter.beginObject(dest, 20293);
        ParcelWriter.writeString(dest, 2, this.label);
        ParcelWriter.writeString(dest, 3, this.value);
        ParcelWriter.finishObject(dest, header);
    }
}
