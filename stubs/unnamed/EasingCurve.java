package unnamed;

/** Stands in for Compose's CubicBezierEasing and friends: named only. */
public final class EasingCurve implements Easing {
    public final String name;

    public EasingCurve(String name) {
        this.name = name;
    }
}
