package unnamed;

/** Stands in for a Kotlin string template of three parts. */
public final class TextJoin {
    private TextJoin() {
    }

    public static String wrap(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }
}
