/*
 * Both text and format pass the text and its arguments to MessageFormatter.format unchanged, so
 * they give identical results.
 */
package unnamed;

/** The view model's name for MessageFormatter. */
public final class Localizer {
    private Localizer() {
    }

    public static String text(String text, Object... args) {
        return MessageFormatter.format(text, args);
    }

    public static String format(String text, Object... args) {
        return MessageFormatter.format(text, args);
    }
}
