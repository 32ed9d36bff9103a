package unnamed;

/** Stands in for Compose's SpringSpec (recorded only). */
public final class SpringSpec implements Executor2 {
    public final float dampingRatio;
    public final float stiffness;

    public SpringSpec(float dampingRatio, float stiffness) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
    }
}
