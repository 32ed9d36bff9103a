package unnamed;

/** Stands in for Compose's updateChangedFlags under the name BitMath (flags pass through: nothing is skipped). */
public final class BitMath {
    private BitMath() {
    }

    public static int changedFlags(int flags) {
        return flags;
    }
}
