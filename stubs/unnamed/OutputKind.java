package unnamed;

/** Stands in for CameraX camera2-pipe's OutputStream.StreamUseCase: a value class over a long. */
public final class OutputKind {
    public final long value;

    public OutputKind(long value) {
        this.value = value;
    }

    /** The value class's equals: two raw values are the same value. */
    public static boolean matches(long value, long other) {
        return value == other;
    }
}
