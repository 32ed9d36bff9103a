package unnamed;

/** Stands in for Compose foundation's TextLayoutResultProxy: the field's text layout and the move from decoration-box to inner-text coordinates (the same place here, nothing is decorated). */
public final class LayoutResult {
    public final TextLayout layout;

    public LayoutResult(TextLayout layout) {
        this.layout = layout;
    }

    /** translateDecorationToInnerCoordinates: an Offset packed in a long (x high, y low). */
    public long translate(long offset) {
        return offset;
    }
}
