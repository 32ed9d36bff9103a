package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Stands in for the Play services parcelable the ConnectionResult that sign-in callback 3 carries: written as an empty object. */
public final class AuthRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AuthRequest> CREATOR = new Parcelable.Creator<AuthRequest>() {
        @Override
        public AuthRequest createFromParcel(Parcel parcel) {
            parcel.setDataPosition(SafeParcelReader.validateObjectHeader(parcel));
            return new AuthRequest();
        }

        @Override
        public AuthRequest[] newArray(int size) {
            return new AuthRequest[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter.finishObjectHeader(parcel, ParcelWriter.beginObjectHeader(parcel, 20293));
    }
}
