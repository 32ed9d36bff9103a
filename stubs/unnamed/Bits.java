package unnamed;

/** Stands in for Compose's updateChangedFlags under the name Bits (flags pass through: nothing is skipped). */
public final class Bits {
    private Bits() {
    }

    public static int encode(int flags) {
        return flags;
    }
}
