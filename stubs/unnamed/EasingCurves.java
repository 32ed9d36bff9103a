package unnamed;

/** Stands in for Compose's default easing under the name EasingCurves. */
public final class EasingCurves {
    public static final EasingCurve DEFAULT = Easings.DEFAULT;

    private EasingCurves() {
    }
}
