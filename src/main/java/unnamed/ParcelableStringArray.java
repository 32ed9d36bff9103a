/*
 * Parcelable holding an int mode and a string array, written as a framed object with mode as field
 * 2 and labels as field 3; CREATOR rebuilds instances.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableStringArray extends Parcelable2 {
	public static final Parcelable.Creator<ParcelableStringArray> CREATOR = new ParcelCreator((byte) 27);
	public int mode;
	public String[] labels;

	@Override
	public final void writeToParcel(Parcel parcel, int i) {
		// The returned position is what finishObjectHeader needs to close the object.
		int header = ParcelWriter.beginObjectHeader(parcel, 20293);
		int i2 = this.mode;
		// Declares a 4-byte payload, matching the one int written next.
		ParcelWriter.writeHeader(parcel, 2, 4);
		parcel.writeInt(i2);
		ParcelWriter.writeStringArray(parcel, 3, this.labels);
		ParcelWriter.finishObjectHeader(parcel, header);
	}
}
