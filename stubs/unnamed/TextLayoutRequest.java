package unnamed;

/**
 * Stands in for Compose's ParagraphLayoutCache: the text and its layout settings, the density it was attached to
 * (context) and what was measured last. The stand-in measures nothing, so paragraph stays null.
 */
public final class TextLayoutRequest {
    public String text;
    public TextStyle style;
    public FontResolver direction;
    public int maxLines;
    public boolean softWrap;
    public int minLines;
    public int overflow;
    /** The last paragraph laid out, null before any layout. */
    public Paragraph paragraph;
    /** The density the cache was attached to, null before. */
    public LayoutContext context;
    /** The last paragraph's intrinsics measurer and the font resolver it used, null before any layout. */
    public Object measurer;
    public Object resolver;
    /** The last constraints and layout size (packed). */
    public long packedSize;
    public long constraints;
    /** The density and layout direction bits the cache last saw. */
    public long flags;

    public TextLayoutRequest(String text, TextStyle style, FontResolver direction, int maxLines, boolean softWrap,
            int minLines, int overflow) {
        this.text = text;
        this.style = style;
        this.direction = direction;
        this.maxLines = maxLines;
        this.softWrap = softWrap;
        this.minLines = minLines;
        this.overflow = overflow;
    }

    /** Sets the density the text is laid out for. */
    public void attach(LayoutContext context) {
        this.context = context;
    }

    /** Forgets the last layout, so the next measure lays the text out again. */
    public void invalidate() {
        paragraph = null;
        measurer = null;
    }
}
