/*
 * Reads a safe-parcel object field by field, skipping id 2 and any other id it does not know; any
 * kind other than 28 throws IllegalStateException in both methods.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Stands in for the generated Play services creator merged as ParcelCreators: kind 28 reads a ParcelableBundleHolder. */
public final class ParcelCreators implements Parcelable.Creator {
    public final byte kind;

    public ParcelCreators(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        switch (kind) {
        case 28: {
            ParcelableBundleHolder value = new ParcelableBundleHolder();
            int end = SafeParcelReader.validateObjectHeader(in);
            while (in.dataPosition() < end) {
                int header = in.readInt();
                switch (SafeParcelReader.fieldId(header)) {
                case 1:
                    value.extras = SafeParcelReader.readBundle(in, header);
                    break;
                case 3:
                    value.count = SafeParcelReader.readInt(in, header);
                    break;
                case 4:
                    value.attachment = (AttachmentData) SafeParcelReader.readParcelable(in, header, AttachmentData.CREATOR);
                    break;
                default:
                    SafeParcelReader.skip(in, header);
                }
            }
            SafeParcelReader.ensureAtEnd(in, end);
            return value;
        }
        default:
            throw new IllegalStateException("No parcelable of kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
        case 28:
            return new ParcelableBundleHolder[size];
        default:
            throw new IllegalStateException("No parcelable of kind " + kind);
        }
    }
}
