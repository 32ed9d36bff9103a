package unnamed;

/** The onboarding and action buttons' name for MessageFormatter: localizes the English text and fills its placeholders. */
public final class LocalizedText {
    private LocalizedText() {
    }

    public static String format(String text, Object... args) {
        return MessageFormatter.format(text, args);
    }
}
