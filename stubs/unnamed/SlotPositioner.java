package unnamed;

/**
 * Stands in for Material3's anchor-aligned vertical menu position: the menu's edge (menuAlignment) on the anchor's
 * edge (anchorAlignment), moved down by the offset. Alignments named TOP or START (by their names) are the top edge, BOTTOM or END
 * the bottom edge, others the centre.
 */
public final class SlotPositioner implements HorizontalPlacer {
    public final HorizontalAlignment menuAlignment;
    public final HorizontalAlignment anchorAlignment;
    public final int offset;

    public SlotPositioner(HorizontalAlignment menuAlignment, HorizontalAlignment anchorAlignment, int offset) {
        this.menuAlignment = menuAlignment;
        this.anchorAlignment = anchorAlignment;
        this.offset = offset;
    }

    @Override
    public int place(IntRect anchorBounds, long windowSize, int menuHeight) {
        return anchorBounds.top + align(anchorAlignment, anchorBounds.getHeight(), true) - align(menuAlignment, menuHeight, true) + offset;
    }

    /** Where the alignment's edge lies along a size: 0 for the start (top), size for the end, half for the centre. */
    static int align(Object alignment, int size, boolean startFirst) {
        String name = String.valueOf(alignment).toUpperCase(java.util.Locale.ROOT);
        if (name.contains("TOP") || name.contains("START")) {
            return startFirst ? 0 : size;
        }
        if (name.contains("BOTTOM") || name.contains("END")) {
            return startFirst ? size : 0;
        }
        return Math.round(size / 2f);
    }
}
