package unnamed;

/** Stands in for a Material3/foundation composable under the name SpacerKt (see Widgets). */
public final class SpacerKt {
    private SpacerKt() {
    }

    public static void spacer(Composer composer, Object modifier) {
        Widgets.spacer(composer, modifier);
    }
}
