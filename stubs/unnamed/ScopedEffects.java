package unnamed;

/** Stands in for a Material3/foundation composable under the name ScopedEffects (see Widgets). */
public final class ScopedEffects {
    private ScopedEffects() {
    }

    public static void BackHandler(boolean enabled, Object onBack, Composer composer, int changed) {
        Widgets.backHandler(enabled, onBack, composer);
    }
}
