package unnamed;

/** Stands in for a Material3/foundation composable under the name BackHandlers (see Widgets). */
public final class BackHandlers {
    private BackHandlers() {
    }

    public static void backHandler(boolean enabled, Object onBack, Composer composer, int changed) {
        Widgets.backHandler(enabled, onBack, composer);
    }
}
