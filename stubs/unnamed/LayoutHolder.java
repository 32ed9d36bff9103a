package unnamed;

/** Stands in for Compose foundation's LegacyTextFieldState as the selection code reads it: the laid-out text (source.text) and its layout result, null while nothing is laid out (always, in the stand-in). */
public final class LayoutHolder {
    public final Source source;

    public LayoutHolder(SizeHolder text) {
        this.source = new Source(text);
    }

    /** Nothing is measured in the stand-in, so no field has a layout result. */
    public LayoutResult getLayoutResult() {
        return null;
    }

    /** Stands in for TextDelegate: the text being laid out. */
    public static final class Source {
        public final Object text;

        public Source(Object text) {
            this.text = text;
        }
    }
}
