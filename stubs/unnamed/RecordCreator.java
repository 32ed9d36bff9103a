package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Stands in for the generated Play services creator merged as RecordCreator: kind 15 reads an IdentityRecord. */
public final class RecordCreator implements Parcelable.Creator {
    public final byte kind;

    public RecordCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        switch (kind) {
        case 15: {
            int code = 0;
            String message = null;
            String detail = null;
            String reason = null;
            int end = SafeParcelReader.validateObjectHeader(in);
            while (in.dataPosition() < end) {
                int header = in.readInt();
                switch (SafeParcelReader.fieldId(header)) {
                case 1:
                    code = SafeParcelReader.readInt(in, header);
                    break;
                case 2:
                    message = SafeParcelReader.readString(in, header);
                    break;
                case 3:
                    detail = SafeParcelReader.readString(in, header);
                    break;
                case 4:
                    reason = SafeParcelReader.readString(in, header);
                    break;
                default:
                    SafeParcelReader.skip(in, header);
                }
            }
            SafeParcelReader.ensureAtEnd(in, end);
            return new IdentityRecord(code, message, detail, reason);
        }
        default:
            throw new IllegalStateException("No parcelable of kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
        case 15:
            return new IdentityRecord[size];
        default:
            throw new IllegalStateException("No parcelable of kind " + kind);
        }
    }
}
