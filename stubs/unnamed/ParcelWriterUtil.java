package unnamed;

import android.os.Parcel;

/** Stands in for Play services' SafeParcelWriter under ParcelableStringList's spellings (see ParcelWriter). */
public final class ParcelWriterUtil {
    private ParcelWriterUtil() {
    }

    public static int beginHeader(Parcel parcel, int id) {
        return ParcelWriter.beginHeader(parcel, id);
    }

    public static void finishHeader(Parcel parcel, int start) {
        ParcelWriter.finishHeader(parcel, start);
    }

    public static void writeString(Parcel parcel, int id, String value) {
        ParcelWriter.writeString(parcel, id, value);
    }
}
