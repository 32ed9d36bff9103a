package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Stands in for the Play services parcelable the sign-in response that sign-in callback 8 carries: written as an empty object. */
public final class PairingRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<PairingRequest> CREATOR = new Parcelable.Creator<PairingRequest>() {
        @Override
        public PairingRequest createFromParcel(Parcel parcel) {
            parcel.setDataPosition(SafeParcelReader.validateObjectHeader(parcel));
            return new PairingRequest();
        }

        @Override
        public PairingRequest[] newArray(int size) {
            return new PairingRequest[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter.finishObjectHeader(parcel, ParcelWriter.beginObjectHeader(parcel, 20293));
    }
}
