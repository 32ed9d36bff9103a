package unnamed;

/** Stands in for Compose's InlineClassHelper checks under the name InlineChecks. */
public final class InlineChecks {
    private InlineChecks() {
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
