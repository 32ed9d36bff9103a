package unnamed;

/** Stands in for Compose's EasingKt constants (FastOutSlowIn, LinearOutSlowIn, Linear). */
public final class Easings {
    public static final EasingCurve DEFAULT = new EasingCurve("FastOutSlowIn");
    public static final EasingCurve EASE_OUT = new EasingCurve("LinearOutSlowIn");
    public static final EasingCurve LINEAR = new EasingCurve("Linear");

    private Easings() {
    }
}
