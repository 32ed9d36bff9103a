package unnamed;

/** Stands in for Compose's updateChangedFlags under the name ComposerUtils (flags pass through: nothing is skipped). */
public final class ComposerUtils {
    private ComposerUtils() {
    }

    public static int updateChangedFlags(int flags) {
        return flags;
    }
}
