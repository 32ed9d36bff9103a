package unnamed;

/** Stands in for camera-pipe integration's 3A state (the camera is not served): reset puts focus and metering back to auto. */
public final class CameraStateHolder {
    /** Whether focus and metering are back at their defaults. */
    public boolean atDefaults = true;

    public void reset() {
        atDefaults = true;
    }
}
