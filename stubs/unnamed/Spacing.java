package unnamed;

/** Stands in for a Material3/foundation composable under the name Spacing (see Widgets). */
public final class Spacing {
    private Spacing() {
    }

    public static void spacer(Composer composer, Object modifier) {
        Widgets.spacer(composer, modifier);
    }
}
