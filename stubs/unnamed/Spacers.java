package unnamed;

/** Stands in for a Material3/foundation composable under the name Spacers (see Widgets). */
public final class Spacers {
    private Spacers() {
    }

    public static void spacer(Composer composer, Object modifier) {
        Widgets.spacer(composer, modifier);
    }
}
