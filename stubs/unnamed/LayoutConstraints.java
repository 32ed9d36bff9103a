package unnamed;

/**
 * Stands in for Compose's Constraints value class (boxed): the packed constraints a measure block receives. The
 * stand-in measures nothing, so offsetting keeps the constraints as they are.
 */
public final class LayoutConstraints {
    public final long value;

    public LayoutConstraints(long value) {
        this.value = value;
    }

    /** Constraints.offset(horizontal, vertical). */
    public static long offset(long constraints, int horizontal, int vertical) {
        return constraints;
    }
}
