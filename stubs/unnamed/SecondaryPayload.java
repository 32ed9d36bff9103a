package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Stands in for the Play services parcelable that ParcelableResultPair carries as SecondaryPayload: written as an empty object. */
public final class SecondaryPayload extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SecondaryPayload> CREATOR = new Parcelable.Creator<SecondaryPayload>() {
        @Override
        public SecondaryPayload createFromParcel(Parcel parcel) {
            parcel.setDataPosition(SafeParcelReader.validateObjectHeader(parcel));
            return new SecondaryPayload();
        }

        @Override
        public SecondaryPayload[] newArray(int size) {
            return new SecondaryPayload[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter.finishObjectHeader(parcel, ParcelWriter.beginObjectHeader(parcel, 20293));
    }
}
