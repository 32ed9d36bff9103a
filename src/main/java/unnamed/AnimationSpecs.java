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
}
