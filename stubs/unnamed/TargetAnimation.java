package unnamed;

/**
 * Stands in for Compose's TargetBasedAnimation: the spec, easing and the bounds it runs between. The
 * stand-in runs no frames; its value is the target.
 */
public final class TargetAnimation {
    public final TransitionTarget spec;
    public final Easing easing;
    public final Float initialValue;
    public final Float targetValue;
    public final Object initialVelocity;

    public TargetAnimation(TransitionTarget spec, Easing easing, Float initialValue, Float targetValue, Object initialVelocity) {
        this.spec = spec;
        this.easing = easing;
        this.initialValue = initialValue;
        this.targetValue = targetValue;
        this.initialVelocity = initialVelocity;
    }
}
