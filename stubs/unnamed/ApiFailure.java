package unnamed;

import com.google.android.gms.common.api.Status;

/** Stands in for Play services' ApiException: a call failed with a Status. */
public final class ApiFailure extends Exception {
    public final Status status;

    public ApiFailure(Status status) {
        super(status.U + ": " + (status.statusMessage != null ? status.statusMessage : ""));
        this.status = status;
    }
}
