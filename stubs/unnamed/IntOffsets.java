package unnamed;

/** Stands in for IntOffset equality on offsets packed in a long. */
public final class IntOffsets {
    private IntOffsets() {
    }

    public static boolean samePosition(long a, long b) {
        return a == b;
    }
}
