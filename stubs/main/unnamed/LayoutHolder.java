package unnamed;

/** Stands in for Compose foundation's LegacyTextFieldState as the selection code reads it: the laid-out text (source.text) and its layout result, null until laid out. */
public final class LayoutHolder {
    public final Source source;
    private LayoutResult layoutResult;

    public LayoutHolder(SizeHolder text) {
        this.source = new Source(text);
    }

    public LayoutResult getLayoutResult() {
        return layoutResult;
    }

    public void setLayoutResult(LayoutResult layoutResult) {
        this.layoutResult = layoutResult;
    }

    /** Stands in for TextDelegate: the text being laid out. */
    public static final class Source {
        public final Object text;

        public Source(Object text) {
            this.text = text;
        }
    }
}
