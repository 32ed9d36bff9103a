package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stands in for Play services' SafeParcelWriter under the spellings the decompiled parcelables use.
 * Every field is a header int (size << 16 | id, or 0xFFFF0000 | id followed by the size when the
 * size is not known first), then the value; an object is such a field whose size is patched in when
 * it is finished.
 */
public final class ParcelWriter {
    private ParcelWriter() {
    }

    /** Writes a field header for a value of the given byte size. */
    public static void writeHeader(Parcel parcel, int id, int size) {
        if (size >= 0xFFFF) {
            parcel.writeInt(0xFFFF0000 | id);
            parcel.writeInt(size);
        } else {
            parcel.writeInt((size << 16) | id);
        }
    }

    public static void writeSizeHeader(Parcel parcel, int id, int size) {
        writeHeader(parcel, id, size);
    }

    public static void writeFieldHeader(Parcel parcel, int id, int size) {
        writeHeader(parcel, id, size);
    }

    /** Opens a field whose size is patched in by finishHeader; answers where its data starts. */
    public static int beginHeader(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** Patches the size of the field opened at start. */
    public static void finishHeader(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static int beginObject(Parcel parcel, int id) {
        return beginHeader(parcel, id);
    }

    public static void finishObject(Parcel parcel, int start) {
        finishHeader(parcel, start);
    }

    public static int beginObjectHeader(Parcel parcel, int id) {
        return beginHeader(parcel, id);
    }

    public static void finishObjectHeader(Parcel parcel, int start) {
        finishHeader(parcel, start);
    }

    /** A null string writes no field. */
    public static void writeString(Parcel parcel, int id, String value) {
        if (value == null) {
            return;
        }
        int start = beginHeader(parcel, id);
        parcel.writeString(value);
        finishHeader(parcel, start);
    }

    /** A null array writes no field. */
    public static void writeStringArray(Parcel parcel, int id, String[] values) {
        if (values == null) {
            return;
        }
        int start = beginHeader(parcel, id);
        parcel.writeStringArray(values);
        finishHeader(parcel, start);
    }

    /** A null parcelable writes no field. */
    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
        if (value == null) {
            return;
        }
        int start = beginHeader(parcel, id);
        value.writeToParcel(parcel, flags);
        finishHeader(parcel, start);
    }

    /** A typed array: its length, then each item as 0 (null) or 1 with the item's size and data. */
    public static void writeArray(Parcel parcel, int id, Object[] items, int flags) {
        if (items == null) {
            return;
        }
        int start = beginHeader(parcel, id);
        parcel.writeInt(items.length);
        for (Object item : items) {
            if (item == null) {
                parcel.writeInt(0);
                continue;
            }
            if (!(item instanceof Parcelable)) {
                throw new IllegalArgumentException("Not parcelable: " + item.getClass().getName());
            }
            int sizeAt = parcel.dataPosition();
            parcel.writeInt(1);
            int itemStart = parcel.dataPosition();
            ((Parcelable) item).writeToParcel(parcel, flags);
            int end = parcel.dataPosition();
            parcel.setDataPosition(sizeAt);
            parcel.writeInt(end - itemStart);
            parcel.setDataPosition(end);
        }
        finishHeader(parcel, start);
    }

    /** A null list writes no field. */
    public static void writeList(Parcel parcel, int id, java.util.List values) {
        if (values == null) {
            return;
        }
        int start = beginHeader(parcel, id);
        parcel.writeList(values);
        finishHeader(parcel, start);
    }
}
