package unnamed;

/** Stands in for Compose UI's Constraints.constrainWidth/constrainHeight: a size clamped into packed constraints. */
public final class Constraints {
    private Constraints() {
    }

    public static int constrainWidth(int width, long constraints) {
        return Math.max(ConstraintsUtils.getMinWidth(constraints), Math.min(ConstraintsUtils.getMaxWidth(constraints), width));
    }

    public static int constrainHeight(int height, long constraints) {
        return Math.max(ConstraintsUtils.getMinHeight(constraints), Math.min(ConstraintsUtils.getMaxHeight(constraints), height));
    }
}
