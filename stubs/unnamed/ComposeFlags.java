package unnamed;

/** Stands in for Compose's updateChangedFlags under the name ComposeFlags (flags pass through: nothing is skipped). */
public final class ComposeFlags {
    private ComposeFlags() {
    }

    public static int updateChangedFlags(int flags) {
        return flags;
    }
}
