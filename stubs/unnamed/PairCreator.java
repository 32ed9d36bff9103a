/*
 * Reads a safe-parcel object field by field and skips ids it does not know; any kind other than 9
 * throws IllegalStateException in both methods.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Stands in for the generated Play services creator merged as PairCreator: kind 9 reads a ParcelableResultPair. */
public final class PairCreator implements Parcelable.Creator {
    public final byte kind;

    public PairCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        switch (kind) {
        case 9: {
            PrimaryPayload primary = null;
            SecondaryPayload secondary = null;
            boolean enabled = false;
            int end = SafeParcelReader.validateObjectHeader(in);
            while (in.dataPosition() < end) {
                int header = in.readInt();
                switch (SafeParcelReader.fieldId(header)) {
                case 1:
                    primary = (PrimaryPayload) SafeParcelReader.readParcelable(in, header, PrimaryPayload.CREATOR);
                    break;
                case 2:
                    secondary = (SecondaryPayload) SafeParcelReader.readParcelable(in, header, SecondaryPayload.CREATOR);
                    break;
                case 4:
                    enabled = SafeParcelReader.readBoolean(in, header);
                    break;
                default:
                    SafeParcelReader.skip(in, header);
                }
            }
            SafeParcelReader.ensureAtEnd(in, end);
            return new ParcelableResultPair(primary, secondary, enabled);
        }
        default:
            throw new IllegalStateException("No parcelable of kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
        case 9:
            return new ParcelableResultPair[size];
        default:
            throw new IllegalStateException("No parcelable of kind " + kind);
        }
    }
}
