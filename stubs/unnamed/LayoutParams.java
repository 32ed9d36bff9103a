package unnamed;

/** Stands in for Compose's MultiParagraph as made for a text layout, with its constraints and line limits. */
public final class LayoutParams extends MultiParagraphLayout {
    public final long constraints;
    public final int minLines;
    public final int maxLines;

    public LayoutParams(MultiParagraphIntrinsics intrinsics, long constraints, int minLines, int maxLines) {
        super(intrinsics);
        this.constraints = constraints;
        this.minLines = minLines;
        this.maxLines = maxLines;
    }
}
