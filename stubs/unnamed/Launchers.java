package unnamed;

/** Stands in for androidx.activity.compose's rememberLauncherForActivityResult under the name Launchers. */
public final class Launchers {
    private Launchers() {
    }

    public static Launcher rememberLauncher(Object contract, Object onResult, Composer composer, int changed) {
        return (Launcher) ActivityResults.remember(contract, onResult, composer, false);
    }
}
