package unnamed;

/** Stands in for the controller's bound use cases (no camera is served): whether a camera is attached, zoom and its state. */
public final class UseCaseGroup {
    public boolean cameraAttached;
    public boolean zoomEnabled = true;
    /** The camera's zoom state (a CameraZoomState), as its LiveData gives it. */
    public final SnapshotState zoomStateData = new SnapshotState(null);
    public float zoomRatio = 1f;

    public boolean isCameraAttached() {
        return cameraAttached;
    }

    public void setZoomRatio(float ratio) {
        zoomRatio = ratio;
    }
}
