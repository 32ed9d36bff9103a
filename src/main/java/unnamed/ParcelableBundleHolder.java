/*
 * Parcelable holder whose writeToParcel puts four numbered fields inside one outer header: an
 * optional Bundle (1), an array of FeatureEntry (2), an int count (3) and an attachment (4). Field
 * 1 is left out entirely when extras is null. The outer header, opened first, is closed only after
 * all fields are written.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableBundleHolder extends ParcelableBase {

    public static final Parcelable.Creator<ParcelableBundleHolder> CREATOR =
            new ParcelCreators((byte) 28);

    public Bundle extras;
    public FeatureEntry[] items;
    public int count;
    public AttachmentData attachment;

    @Override
    public final void writeToParcel(Parcel dest, int flags) {

        int header = ParcelWriter.beginHeader(dest, 20293);

        Bundle bundle = this.extras;

        if (bundle != null) {

            int bundleHeader = ParcelWriter.beginHeader(dest, 1);

            dest.writeBundle(bundle);

            ParcelWriter.finishHeader(dest, bundleHeader);
        }

        ParcelWriter.writeArray(dest, 2, this.items, flags);

        int countValue = this.count;

        ParcelWriter.writeFieldHeader(dest, 3, 4);

        dest.writeInt(countValue);

        ParcelWriter.writeParcelable(dest, 4, this.attachment, flags);

        ParcelWriter.finishHeader(dest, header);
    }
}
