package unnamed;

/** Stands in for Compose's spring(...) animation spec: recorded only. */
public final class SpringSpecs {
    private SpringSpecs() {
    }

    public static SpringSpec spring(float dampingRatio, float stiffness, Object visibilityThreshold, int defaults) {
        return new SpringSpec(dampingRatio, stiffness);
    }
}
