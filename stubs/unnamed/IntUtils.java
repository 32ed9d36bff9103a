package unnamed;

/** Stands in for Compose's updateChangedFlags under the name IntUtils (flags pass through: nothing is skipped). */
public final class IntUtils {
    private IntUtils() {
    }

    public static int updateFlags(int flags) {
        return flags;
    }
}
