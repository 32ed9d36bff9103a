package unnamed;

/** Localized texts for the documents provider. */
public final class ErrorMessages {
    private ErrorMessages() {
    }

    public static String formatString(String text, Object... args) {
        return MessageFormatter.format(text, args);
    }
}
