package unnamed;

/** Stands in for Compose's WindowInsets under the name Insets (a top bar's window insets; the stand-in lays nothing out). */
public interface Insets {
    /** The inset in pixels on each side; the stand-in has no window, so none. */
    default int getLeft(Density density, LayoutDirection layoutDirection) {
        return 0;
    }

    default int getRight(Density density, LayoutDirection layoutDirection) {
        return 0;
    }

    default int getTop(Density density) {
        return 0;
    }

    default int getBottom(Density density) {
        return 0;
    }
}
