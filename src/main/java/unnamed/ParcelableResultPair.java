/*
 * A Parcelable pair of payloads plus an enabled flag, written as a header-framed object with
 * numbered fields through ParcelWriter. CREATOR reads the same layout back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableResultPair extends ParcelableBase {
    public static final Parcelable.Creator<ParcelableResultPair> CREATOR = new PairCreator((byte) 9);
    public final PrimaryPayload primary;
    public final SecondaryPayload secondary;
    public final boolean enabled;

    public ParcelableResultPair(PrimaryPayload primary, SecondaryPayload secondary, boolean enabled) {
        this.primary = primary;
        this.secondary = secondary;
        this.enabled = enabled;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The header position is kept so `finishObjectHeader` can record the total size once every
        // field is written; the two calls must bracket all field writes.
        int position = ParcelWriter.beginObjectHeader(out, 20293);
        ParcelWriter.writeParcelable(out, 1, this.primary, flags);
        ParcelWriter.writeParcelable(out, 2, this.secondary, flags);
        // Field 3 always holds the constant 1, written as a 4-byte int after its size header.
        ParcelWriter.writeSizeHeader(out, 3, 4);
        out.writeInt(1);
        ParcelWriter.writeSizeHeader(out, 4, 4);
        // Field 4 stores the flag as an int, 1 or 0.
        out.writeInt(this.enabled ? 1 : 0);
        ParcelWriter.finishObjectHeader(out, position);
    }
}
