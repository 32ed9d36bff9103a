package unnamed;

/** Stands in for Compose's TweenSpec (duration and easing, recorded only: the stand-in runs no frames). */
public final class TweenSpec {
    public final int durationMillis;
    public final Easing easing;

    public TweenSpec(int durationMillis, Easing easing) {
        this.durationMillis = durationMillis;
        this.easing = easing;
    }
}
