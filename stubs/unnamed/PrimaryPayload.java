package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Stands in for the Play services parcelable that ParcelableResultPair carries as PrimaryPayload: written as an empty object. */
public final class PrimaryPayload extends AbstractSafeParcelable {
    public static final Parcelable.Creator<PrimaryPayload> CREATOR = new Parcelable.Creator<PrimaryPayload>() {
        @Override
        public PrimaryPayload createFromParcel(Parcel parcel) {
            parcel.setDataPosition(SafeParcelReader.validateObjectHeader(parcel));
            return new PrimaryPayload();
        }

        @Override
        public PrimaryPayload[] newArray(int size) {
            return new PrimaryPayload[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter.finishObjectHeader(parcel, ParcelWriter.beginObjectHeader(parcel, 20293));
    }
}
