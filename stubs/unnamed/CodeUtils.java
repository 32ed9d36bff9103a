package unnamed;

/** Stands in for the Kotlin string-template helper under the name CodeUtils: prefix, value, suffix. */
public final class CodeUtils {
    private CodeUtils() {
    }

    public static String wrap(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
