package unnamed;

/** Stands in for Compose's updateChangedFlags under the name ChangedFlags (flags pass through: nothing is skipped). */
public final class ChangedFlags {
    private ChangedFlags() {
    }

    public static int update(int flags) {
        return flags;
    }
}
