/*
 * Immutable latitude and longitude pair that writes itself to a Parcel as two numbered double
 * fields inside one object envelope.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class LatLngParcelable extends AbstractParcelable {
    public static final Parcelable.Creator<LatLngParcelable> CREATOR = new ParcelableCreator((byte) 16);
    public final double latitude;
    public final double longitude;

    public LatLngParcelable(double d, double d2) {
        this.latitude = d;
        this.longitude = d2;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // finishObject needs the position returned by beginObject to close the envelope, so every
        // field write must sit between these two calls.
        int header = ParcelWriter.beginObject(parcel, 20293);
        // Field 1's header carries a size of 8, the byte width of the double written next; field 2
        // follows the same pattern.
        ParcelWriter.writeHeader(parcel, 1, 8);
        parcel.writeDouble(this.latitude);
        ParcelWriter.writeHeader(parcel, 2, 8);
        parcel.writeDouble(this.longitude);
        ParcelWriter.finishObject(parcel, header);
    }
}
