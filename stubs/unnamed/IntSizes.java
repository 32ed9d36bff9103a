package unnamed;

/** Stands in for IntSize equality on sizes packed in a long. */
public final class IntSizes {
    private IntSizes() {
    }

    public static boolean sameSize(long a, long b) {
        return a == b;
    }
}
