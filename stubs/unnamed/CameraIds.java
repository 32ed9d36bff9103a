package unnamed;

/** Stands in for CameraX camera2-pipe's CameraId value class: a camera2 camera id string. */
public final class CameraIds {
    private CameraIds() {
    }

    public static String of(String value) {
        value.getClass();
        return value;
    }
}
