package unnamed;

public abstract class AnimationSpecs
{
    public static final TweenSpec shortTweenSpec;
    public static final TweenSpec mediumTweenSpec;
    public static final TweenSpec shortEasedSpec;

    /**
     * Both eased specs share one cubic curve; shortEasedSpec matches shortTweenSpec's duration but
     * not its linear easing.
     */
    static
    {
        CubicEasing cubicBezierEasing;
        cubicBezierEasing = new CubicEasing(0.4F, 0.0F, 0.6F, 1.0F);
        shortTweenSpec = new TweenSpec(120, Easings.LINEAR);
        mediumTweenSpec = new TweenSpec(150, cubicBezierEasing);
        shortEasedSpec = new TweenSpec(120, cubicBezierEasing);
    }

    /**
     * spring(dampingRatio, stiffness, visibilityThreshold) with Kotlin's default mask: bit 0 takes the default
     * damping ratio (1, no bounce), bit 1 the default stiffness (1500, medium) and bit 2 no threshold.
     */
    public static SpringSpec spring(float dampingRatio, float stiffness, Float threshold, int mask)
    {
        return new SpringSpec((mask & 1) != 0 ? 1.0F : dampingRatio, (mask & 2) != 0 ? 1500.0F : stiffness,
                (mask & 4) != 0 ? null : threshold);
    }

    /** tween(durationMillis, easing) as the infinite indicators call it (the mask takes the default delay, 0). */
    public static TweenSpec infiniteRepeatable(int durationMillis, EasingCurve easing, int mask)
    {
        return new TweenSpec(durationMillis, easing);
    }
}
