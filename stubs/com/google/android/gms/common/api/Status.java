// Stands in for Play services' Status (play-services-basement, an AAR): a call's status code (U, its
// obfuscated name) and message, parcelled as fields 1 and 2, and the connection result (X) it carries.
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.AbstractSafeParcelable;
import unnamed.ConnectionFailure;
import unnamed.ParcelWriter;
import unnamed.SafeParcelReader;

public final class Status extends AbstractSafeParcelable {
    public static final Parcelable.Creator<Status> CREATOR = new Parcelable.Creator<Status>() {
        @Override
        public Status createFromParcel(Parcel in) {
            int code = 0;
            String message = null;
            int end = SafeParcelReader.validateObjectHeader(in);
            while (in.dataPosition() < end) {
                int header = in.readInt();
                switch (SafeParcelReader.fieldId(header)) {
                    case 1:
                        code = SafeParcelReader.readInt(in, header);
                        break;
                    case 2:
                        message = SafeParcelReader.readString(in, header);
                        break;
                    default:
                        SafeParcelReader.skip(in, header);
                }
            }
            SafeParcelReader.ensureAtEnd(in, end);
            return new Status(code, message);
        }

        @Override
        public Status[] newArray(int size) {
            return new Status[size];
        }
    };

    public final int U;
    public final String statusMessage;
    public final ConnectionFailure X;

    public Status(int statusCode, String statusMessage) {
        this.U = statusCode;
        this.statusMessage = statusMessage;
        // The connection result is always null in this stub. Play services' Status can carry one,
        // along with a pending intent, and parcels both; this stub neither reads nor writes them.
        this.X = null;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(U);
        ParcelWriter.writeString(parcel, 2, statusMessage);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
