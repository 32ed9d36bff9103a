/*
 * Value object for a closing camera state that carries an optional error. Equality compares the
 * whole error through Equality.areEqual, while the hash uses only the error's code, and a null
 * error hashes to 0.
 */
package unnamed;

public final class CameraStateClosing
        extends CameraStateBase {

    public final CameraErrorInfo cameraError;

    public CameraStateClosing(CameraErrorInfo cameraError) {
        this.cameraError = cameraError;
    }

    @Override
    public final boolean equals(Object other) {

        if (this == other) {
            return true;
        }

        if (!(other instanceof CameraStateClosing)) {
            return false;
        }

        CameraStateClosing state =
                (CameraStateClosing) other;

        if (!Equality.areEqual(
                cameraError,
                state.cameraError)) {

            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {

        CameraErrorInfo error = this.cameraError;

        if (error == null) {
            return 0;
        }

        return Integer.hashCode(error.code);
    }

    @Override
    public final String toString() {
        // Despite the cameraErrorCode label, the whole error object is printed through its own
        // toString.
        return "CameraStateClosing(cameraErrorCode=" +
                cameraError + ")";
    }
}
