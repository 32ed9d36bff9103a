package unnamed;

/** Stands in for Compose's updateChangedFlags under the name RecomposeFlags (flags pass through: nothing is skipped). */
public final class RecomposeFlags {
    private RecomposeFlags() {
    }

    public static int update(int flags) {
        return flags;
    }
}
