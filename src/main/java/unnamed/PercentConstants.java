package unnamed;

/**
 * Static aliases of the f73 specs and easing, read once during class initialization.
 */
public abstract class PercentConstants {
    public static final uw2 fadeInSpec;
    public static final uw2 fadeOutSpec;
    public static final uw2 slideInSpec;
    public static final uw2 slideOutSpec;
    public static final uw2 expandSpec;
    public static final uw2 shrinkSpec;
    public static final uw2 scaleSpec;
    public static final uw2 alphaSpec;
    public static final bk0 easing;

    static {
        fadeInSpec = f73.d;
        fadeOutSpec = f73.h;
        slideInSpec = f73.g;
        slideOutSpec = f73.e;
        expandSpec = f73.f;
        shrinkSpec = f73.b;
        scaleSpec = f73.c;
        alphaSpec = f73.a;
        easing = f73.i;
        // The percent is the constant 100, which lies inside [0, 100], so fc1.a is not reached.
        if (100.0f < 0.0f || 100.0f > 100.0f) {
            fc1.a("The percent should be in the range of [0, 100]");
        }
    }
}
