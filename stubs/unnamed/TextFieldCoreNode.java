package unnamed;

/**
 * Stands in for Compose foundation's TextFieldCoreModifierNode as its draw block reads it: the laid-out text, the
 * selection and composition ranges (states of boxed TextRanges, ByteSize), and the highlight paint and colour.
 */
public final class TextFieldCoreNode {
    public final MutableState primaryRange;
    public final MutableState secondaryRange;
    public final Canvas2 highlightPaint = new Canvas2();
    public final long highlightColor;
    private TextLayoutRef layout;

    public TextFieldCoreNode(MutableState primaryRange, MutableState secondaryRange, long highlightColor) {
        this.primaryRange = primaryRange;
        this.secondaryRange = secondaryRange;
        this.highlightColor = highlightColor;
    }

    /** The current layout of the text, or null before the first layout. */
    public TextLayoutRef getPaint() {
        return layout;
    }

    public void setPaint(TextLayoutRef layout) {
        this.layout = layout;
    }
}
