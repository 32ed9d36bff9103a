package unnamed;

/** Stands in for Compose UI's PopupPositionProvider: where a popup of a size goes for its anchor (positions packed, x high). */
public interface PositionProvider {
    long calculatePosition(IntRect anchorBounds, long windowSize, LayoutDirection layoutDirection, long popupContentSize);
}
