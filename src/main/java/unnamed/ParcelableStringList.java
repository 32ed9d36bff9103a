/*
 * Writes a nullable string list as field 1 and a tag as field 2 inside one outer header; CREATOR
 * is the Parcelable.Creator for this type.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class ParcelableStringList extends ParcelableBase {
    public static final Parcelable.Creator<ParcelableStringList> CREATOR = new CreatorImpl((byte) 17);

    public final List items;
    public final String tag;

    public ParcelableStringList(ArrayList items, String tag) {
        this.items = items;
        this.tag = tag;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int token = ParcelWriterUtil.beginHeader(dest, 20293);
        List items = this.items;

        // A null list is left out entirely, with no field 1 header written.
        if (items != null) {
            int header = ParcelWriterUtil.beginHeader(dest, 1);
            dest.writeStringList(items);
            ParcelWriterUtil.finishHeader(dest, header);
        }

        ParcelWriterUtil.writeString(dest, 2, this.tag);
        // The outer header is closed last, so its token spans both fields.
        ParcelWriterUtil.finishHeader(dest, token);
    }
}
