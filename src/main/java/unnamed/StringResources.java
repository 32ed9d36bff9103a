package unnamed;

/**
 * The screens' names for MessageFormatter: every spelling localizes the English text and fills its
 * placeholders.
 */
public final class StringResources {
    private StringResources() {
    }

    public static String format(String text, Object... args) {
        return MessageFormatter.format(text, args);
    }

    public static String get(String text, Object... args) {
        return MessageFormatter.format(text, args);
    }

    public static String getString(String text, Object... args) {
        return MessageFormatter.format(text, args);
    }

    public static String localize(String text, Object... args) {
        return MessageFormatter.format(text, args);
    }

    public static String localized(String text, Object... args) {
        return MessageFormatter.format(text, args);
    }

    public static String text(String text, Object... args) {
        return MessageFormatter.format(text, args);
    }

    public static String translate(String text, Object... args) {
        return MessageFormatter.format(text, args);
    }
}
