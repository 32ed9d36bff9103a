package unnamed;

/** Stands in for CameraX's camera info as the code reads it: the camera's characteristics. */
public final class CameraInfoWrapper {
    public final Characteristics characteristics;

    public CameraInfoWrapper(Characteristics characteristics) {
        this.characteristics = characteristics;
    }
}
