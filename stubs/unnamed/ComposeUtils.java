package unnamed;

/** Stands in for Compose's updateChangedFlags under the name ComposeUtils (flags pass through: nothing is skipped). */
public final class ComposeUtils {
    private ComposeUtils() {
    }

    public static int changedFlags(int flags) {
        return flags;
    }

    public static int updateChangedFlags(int flags) {
        return flags;
    }
}
