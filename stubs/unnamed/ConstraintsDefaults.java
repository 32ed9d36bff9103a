package unnamed;

/** Stands in for Compose UI's Constraints.minWidth/minHeight on packed constraints (see ConstraintsUtils). */
public final class ConstraintsDefaults {
    private ConstraintsDefaults() {
    }

    public static int minWidth(long constraints) {
        return ConstraintsUtils.getMinWidth(constraints);
    }

    public static int minHeight(long constraints) {
        return ConstraintsUtils.getMinHeight(constraints);
    }
}
