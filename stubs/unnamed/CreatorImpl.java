/*
 * Only kind 17 is served, reading fields 1 and 2 into a ParcelableStringList; other kinds throw
 * IllegalStateException, where a generated creator serves just its own class.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Stands in for the generated Play services creator merged as CreatorImpl: kind 17 reads a ParcelableStringList. */
public final class CreatorImpl implements Parcelable.Creator {
    public final byte kind;

    public CreatorImpl(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        switch (kind) {
        case 17: {
            java.util.ArrayList items = null;
            String tag = null;
            int end = SafeParcelReader.validateObjectHeader(in);
            while (in.dataPosition() < end) {
                int header = in.readInt();
                switch (SafeParcelReader.fieldId(header)) {
                case 1:
                    items = SafeParcelReader.readStringList(in, header);
                    break;
                case 2:
                    tag = SafeParcelReader.readString(in, header);
                    break;
                default:
                    SafeParcelReader.skip(in, header);
                }
            }
            SafeParcelReader.ensureAtEnd(in, end);
            return new ParcelableStringList(items, tag);
        }
        default:
            throw new IllegalStateException("No parcelable of kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
        case 17:
            return new ParcelableStringList[size];
        default:
            throw new IllegalStateException("No parcelable of kind " + kind);
        }
    }
}
