package unnamed;

/**
 * Stands in for foundation's BoxWithConstraintsScope as the receiver Containers gives its content:
 * the constraints (ConstraintsUtils packing) and the density that turns them into dp. Nothing is
 * measured, so the constraints are the window's width and an unbounded height.
 */
public final class ConstraintScope implements ConstraintsScope {
    public final ScreenDensity density;
    public final long constraints;

    public ConstraintScope(ScreenDensity density, long constraints) {
        this.density = density;
        this.constraints = constraints;
    }

    @Override
    public float maxWidth() {
        return this.density.toDp(ConstraintsUtils.getMaxWidth(this.constraints));
    }
}
