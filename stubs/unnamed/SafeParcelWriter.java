package unnamed;

import android.os.Parcel;

import java.util.List;

/** Stands in for Play services' SafeParcelWriter under its obfuscated member names (see ParcelWriter). */
public final class SafeParcelWriter {
    private SafeParcelWriter() {
    }

    /** beginObjectHeader */
    public static int h(Parcel parcel, int id) {
        return ParcelWriter.beginHeader(parcel, id);
    }

    /** writeHeader */
    public static void j(Parcel parcel, int id, int size) {
        ParcelWriter.writeHeader(parcel, id, size);
    }

    /** writeList */
    public static void g(Parcel parcel, int id, List values) {
        ParcelWriter.writeList(parcel, id, values);
    }

    public static void finishObjectHeader(Parcel parcel, int start) {
        ParcelWriter.finishHeader(parcel, start);
    }
}
