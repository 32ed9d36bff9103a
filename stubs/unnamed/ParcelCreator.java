/*
 * The kind picks which parcelable to read; each reads a safe-parcel object field by field and
 * skips unknown ids, and any kind other than 27 or 28 throws IllegalStateException in both
 * methods.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Stands in for the generated Play services creators merged as ParcelCreator: kind 27 reads a ParcelableStringArray, kind 28 a ParcelablePair. */
public final class ParcelCreator implements Parcelable.Creator {
    public final byte kind;

    public ParcelCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        switch (kind) {
        case 27: {
            // A field missing from the parcel keeps whatever the no-argument constructor set.
            ParcelableStringArray value = new ParcelableStringArray();
            int end = SafeParcelReader.validateObjectHeader(in);
            while (in.dataPosition() < end) {
                int header = in.readInt();
                switch (SafeParcelReader.fieldId(header)) {
                case 2:
                    value.mode = SafeParcelReader.readInt(in, header);
                    break;
                case 3:
                    value.labels = SafeParcelReader.readStringArray(in, header);
                    break;
                default:
                    SafeParcelReader.skip(in, header);
                }
            }
            SafeParcelReader.ensureAtEnd(in, end);
            return value;
        }
        case 28: {
            ParcelablePair value = new ParcelablePair();
            int end = SafeParcelReader.validateObjectHeader(in);
            while (in.dataPosition() < end) {
                int header = in.readInt();
                switch (SafeParcelReader.fieldId(header)) {
                case 2:
                    value.label = SafeParcelReader.readString(in, header);
                    break;
                case 3:
                    value.value = SafeParcelReader.readString(in, header);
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
        case 27:
            return new ParcelableStringArray[size];
        case 28:
            return new ParcelablePair[size];
        default:
            throw new IllegalStateException("No parcelable of kind " + kind);
        }
    }
}
