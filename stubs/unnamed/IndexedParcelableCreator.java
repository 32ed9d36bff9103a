package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Stands in for the generated Play services creator merged as IndexedParcelableCreator: kind 4 reads a PermissionResult. */
public final class IndexedParcelableCreator implements Parcelable.Creator {
    public final byte kind;

    public IndexedParcelableCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        switch (kind) {
        case 4: {
            int resultCode = 0;
            String[] permissions = null;
            int end = SafeParcelReader.validateObjectHeader(in);
            while (in.dataPosition() < end) {
                int header = in.readInt();
                switch (SafeParcelReader.fieldId(header)) {
                case 1:
                    resultCode = SafeParcelReader.readInt(in, header);
                    break;
                case 2:
                    permissions = SafeParcelReader.readStringArray(in, header);
                    break;
                default:
                    SafeParcelReader.skip(in, header);
                }
            }
            SafeParcelReader.ensureAtEnd(in, end);
            return new PermissionResult(resultCode, permissions);
        }
        default:
            throw new IllegalStateException("No parcelable of kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
        case 4:
            return new PermissionResult[size];
        default:
            throw new IllegalStateException("No parcelable of kind " + kind);
        }
    }
}
