package unnamed;

/** Stands in for Compose UI's Constraints members (packed as ConstraintsUtils packs them) under the name ConstraintUtils. */
public final class ConstraintUtils {
    private ConstraintUtils() {
    }

    public static int maxWidthOf(long constraints) {
        return ConstraintsUtils.getMaxWidth(constraints);
    }

    public static int maxHeightOf(long constraints) {
        return ConstraintsUtils.getMaxHeight(constraints);
    }

    /** copy(minWidth, maxWidth, minHeight, maxHeight) with its defaults mask: bits 1, 2, 4, 8 keep the old bound. */
    public static long copyWithBounds(long constraints, int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return ConstraintsUtils.of(
                (mask & 1) != 0 ? ConstraintsUtils.getMinWidth(constraints) : minWidth,
                (mask & 2) != 0 ? ConstraintsUtils.getMaxWidth(constraints) : maxWidth,
                (mask & 4) != 0 ? ConstraintsUtils.getMinHeight(constraints) : minHeight,
                (mask & 8) != 0 ? ConstraintsUtils.getMaxHeight(constraints) : maxHeight);
    }
}
