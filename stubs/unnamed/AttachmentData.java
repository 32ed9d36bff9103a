package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Stands in for the Play services parcelable that ParcelableBundleHolder carries as AttachmentData: written as an empty object. */
public final class AttachmentData extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AttachmentData> CREATOR = new Parcelable.Creator<AttachmentData>() {
        @Override
        public AttachmentData createFromParcel(Parcel parcel) {
            parcel.setDataPosition(SafeParcelReader.validateObjectHeader(parcel));
            return new AttachmentData();
        }

        @Override
        public AttachmentData[] newArray(int size) {
            return new AttachmentData[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter.finishObjectHeader(parcel, ParcelWriter.beginObjectHeader(parcel, 20293));
    }
}
