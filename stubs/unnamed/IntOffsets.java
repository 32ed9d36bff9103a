package unnamed;

/** Stands in for IntOffset equality on offsets packed in a long. */
public final class IntOffsets {
    private IntOffsets() {
    }

    public static boolean samePosition(long a, long b) {
        return a == b;
    }

    /** IntOffset a + b, both packed (x high, y low). */
    public static long plus(long a, long b) {
        int x = (int) (a >> 32) + (int) (b >> 32);
        int y = (int) a + (int) b;
        return ((long) x << 32) | (y & 0xffffffffL);
    }
}
