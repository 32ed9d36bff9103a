package unnamed;

/** Stands in for Compose's DecayAnimationSpec (DecayAnimationSpecImpl): the float decay spec it vectorizes. */
public final class AnimationParams {
    public final SplineDecaySpec spec;

    public AnimationParams(SplineDecaySpec spec) {
        this.spec = spec;
    }
}
