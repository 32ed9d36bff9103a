/*
 * Reads a latitude and longitude, by field ids 1 and 2, into a LatLngParcelable for kind 16 only;
 * any other kind throws.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Stands in for the generated Play services creator merged as ParcelableCreator: kind 16 reads a LatLngParcelable. */
public final class ParcelableCreator implements Parcelable.Creator {
    public final byte kind;

    public ParcelableCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        switch (kind) {
        case 16: {
            double latitude = 0;
            double longitude = 0;
            int end = SafeParcelReader.validateObjectHeader(in);
            while (in.dataPosition() < end) {
                int header = in.readInt();
                switch (SafeParcelReader.fieldId(header)) {
                case 1:
                    latitude = SafeParcelReader.readDouble(in, header);
                    break;
                case 2:
                    longitude = SafeParcelReader.readDouble(in, header);
                    break;
                default:
                    SafeParcelReader.skip(in, header);
                }
            }
            SafeParcelReader.ensureAtEnd(in, end);
            return new LatLngParcelable(latitude, longitude);
        }
        default:
            throw new IllegalStateException("No parcelable of kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
        case 16:
            return new LatLngParcelable[size];
        default:
            throw new IllegalStateException("No parcelable of kind " + kind);
        }
    }
}
