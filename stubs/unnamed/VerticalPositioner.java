package unnamed;

/**
 * Stands in for Material3's anchor-aligned horizontal menu position: the menu's edge (menuAlignment) on the anchor's
 * edge (anchorAlignment), moved by the offset (mirrored right to left). Alignments named TOP or START are the start
 * edge, BOTTOM or END the end edge, others the centre.
 */
public final class VerticalPositioner implements VerticalPlacer {
    public final AlignmentValue menuAlignment;
    public final AlignmentValue anchorAlignment;
    public final int offset;

    public VerticalPositioner(AlignmentValue menuAlignment, AlignmentValue anchorAlignment, int offset) {
        this.menuAlignment = menuAlignment;
        this.anchorAlignment = anchorAlignment;
        this.offset = offset;
    }

    @Override
    public int place(IntRect anchorBounds, long windowSize, int menuWidth, LayoutDirection layoutDirection) {
        boolean ltr = layoutDirection == LayoutDirection.Ltr;
        int anchorOffset = SlotPositioner.align(anchorAlignment, anchorBounds.getWidth(), ltr);
        int menuOffset = -SlotPositioner.align(menuAlignment, menuWidth, ltr);
        return anchorBounds.left + anchorOffset + menuOffset + (ltr ? offset : -offset);
    }
}
