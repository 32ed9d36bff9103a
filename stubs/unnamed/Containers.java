package unnamed;

/** Stands in for foundation's BoxWithConstraints under the name Containers: a Box that runs its content in place. */
public final class Containers {
    private Containers() {
    }

    /**
     * (modifier, contentAlignment, content, composer, changed, defaults). The content's receiver is a
     * ConstraintScope: the window's width in pixels, an unbounded height, and the composition's
     * density (the display's when none is provided).
     */
    public static void container(Object modifier, Object alignment, Object content, Composer composer, int changed,
            int defaults) {
        android.content.Context context = (android.content.Context) composer.consume(LocalsTheme.LocalContext);
        android.util.DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        ScreenDensity density = (ScreenDensity) composer.consume(LocalsTheme.LocalDensity);
        if (density == null) {
            density = dp -> dp * metrics.density;
        }
        ConstraintScope scope = new ConstraintScope(density,
                ConstraintsUtils.of(0, metrics.widthPixels, 0, ConstraintsUtils.INFINITY));
        UiNode node = composer.emitNode("Box");
        node.setModifier(modifier);
        Lambdas.content(content, scope, composer);
        composer.end(true);
    }
}
