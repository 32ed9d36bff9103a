package unnamed;

/** Stands in for CameraX camera2-pipe's OutputStream.MirrorMode: a value class over a long. */
public final class OutputMode {
    public final long value;

    public OutputMode(long value) {
        this.value = value;
    }

    /** The value class's equals: two raw values are the same value. */
    public static boolean matches(long value, long other) {
        return value == other;
    }
}
