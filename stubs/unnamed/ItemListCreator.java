package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Stands in for the generated Play services creator merged as ItemListCreator: kind 11 reads a ParcelableItemList. */
public final class ItemListCreator implements Parcelable.Creator {
    public final byte kind;

    public ItemListCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        switch (kind) {
        case 11: {
            int version = 0;
            java.util.List items = null;
            int end = SafeParcelReader.validateObjectHeader(in);
            while (in.dataPosition() < end) {
                int header = in.readInt();
                switch (SafeParcelReader.fieldId(header)) {
                case 1:
                    version = SafeParcelReader.readInt(in, header);
                    break;
                case 2:
                    items = SafeParcelReader.readList(in, header);
                    break;
                default:
                    SafeParcelReader.skip(in, header);
                }
            }
            SafeParcelReader.ensureAtEnd(in, end);
            return new ParcelableItemList(version, items);
        }
        default:
            throw new IllegalStateException("No parcelable of kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
        case 11:
            return new ParcelableItemList[size];
        default:
            throw new IllegalStateException("No parcelable of kind " + kind);
        }
    }
}
