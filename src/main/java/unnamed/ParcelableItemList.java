/*
 * Parcelable holding a version number and an item list, read back through CREATOR. writeToParcel
 * keeps the handle from SafeParcelWriter.h and passes it to finishObjectHeader after the version
 * (id 1) and the items (id 2) are written.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class ParcelableItemList extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelableItemList> CREATOR = new ItemListCreator((byte) 11);
    public final int version;
    public List items;

    public ParcelableItemList(int version, List items) {
        this.version = version;
        this.items = items;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int h = SafeParcelWriter.h(parcel, 20293);
        SafeParcelWriter.j(parcel, 1, 4);
        parcel.writeInt(this.version);
        SafeParcelWriter.g(parcel, 2, this.items);
        SafeParcelWriter.finishObjectHeader(parcel, h);
    }
}
