package unnamed;

/** Stands in for Compose's SpringSpec (recorded only). */
public final class SpringSpec implements Executor2, SpecHolder {
    public final float dampingRatio;
    public final float stiffness;

    /** The visibility threshold, or null for the converter's default. */
    public final Float threshold;

    public SpringSpec(float dampingRatio, float stiffness) {
        this(dampingRatio, stiffness, null);
    }

    public SpringSpec(float dampingRatio, float stiffness, Float threshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.threshold = threshold;
    }

    /** Same as dampingRatio, under the name the progress animation reads. */
    public float getDamping() {
        return dampingRatio;
    }

    /** The spec for the converter's vectors: this spec, held as state (the stand-in runs no frames). */
    @Override
    public MutableStateHolder vectorize(TwoWayConverter converter) {
        return MutableStateKt.mutableStateOf(this);
    }
}
