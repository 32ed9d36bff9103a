/*
 * Immutable result that carries the active camera handle, with equality, hashing and text all
 * built from that one handle.
 */
package unnamed;

public final class CameraSuccess implements CameraResult {
    public final CameraHandle activeCamera;

    public CameraSuccess(CameraHandle activeCamera) {
        this.activeCamera = activeCamera;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CameraSuccess)) {
            return false;
        }
        CameraSuccess success = (CameraSuccess) obj;
        // Compares handles by identity, so two results that wrap distinct but equal handles are
        // not equal.
        return activeCamera == success.activeCamera;
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException when activeCamera is null.
        return activeCamera.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(activeCamera=" + activeCamera + ")";
    }
}
