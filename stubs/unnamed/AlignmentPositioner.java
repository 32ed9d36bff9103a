package unnamed;

/**
 * Stands in for Material3's window-aligned vertical menu position: the menu at the window's top (START/TOP) or bottom
 * edge, kept the margin away from both edges; a menu taller than that room is centred.
 */
public final class AlignmentPositioner implements HorizontalPlacer {
    public final HorizontalAlignment alignment;
    public final int margin;

    public AlignmentPositioner(HorizontalAlignment alignment, int margin) {
        this.alignment = alignment;
        this.margin = margin;
    }

    @Override
    public int place(IntRect anchorBounds, long windowSize, int menuHeight) {
        int windowHeight = (int) windowSize;
        if (menuHeight >= windowHeight - 2 * margin) {
            return Math.round((windowHeight - menuHeight) / 2f);
        }
        int aligned = SlotPositioner.align(alignment, windowHeight - menuHeight, true);
        return Math.max(margin, Math.min(aligned, windowHeight - margin - menuHeight));
    }
}
