package unnamed;

/**
 * The icons of the opened-file viewer's buttons (ActionBars.ActionBar): PRIMARY closes the viewer, SECONDARY goes to
 * the previous file, TERTIARY to the next.
 */
public final class ActionBarStyles {
    private ActionBarStyles() {
    }

    public static final ComposableBlock PRIMARY = new ComposableBlock(-425383934, false, PreviewComposables.icon(Outlined.Close, "Close preview"));

    public static final ComposableBlock SECONDARY = new ComposableBlock(1364208447, false,
            PreviewComposables.icon(Outlined.ChevronLeft, "Previous"));

    public static final ComposableBlock TERTIARY = new ComposableBlock(-1141166466, false,
            PreviewComposables.icon(Outlined.ChevronRight, "Next"));
}
