package unnamed;

/** The colours of a shared item's full-size preview, which is drawn on a dark backdrop. */
public final class PreviewColors {
    /** Text and the spinner over the preview's dark backdrop: white (ARGB). */
    public static final long FOREGROUND = 0xFFFFFFFFL;

    private PreviewColors() {
    }
}
