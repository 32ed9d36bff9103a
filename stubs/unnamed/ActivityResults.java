/*
 * Remembers one launcher per call site, numbered from a static counter; each pass swaps in the
 * latest callback.
 */
package unnamed;

/** Stands in for androidx.activity.compose's rememberLauncherForActivityResult. */
public final class ActivityResults {
    private static int nextCode = 0x4c44;

    private ActivityResults() {
    }

    /** One launcher per call site, kept across passes; the latest callback gets the result. */
    public static ResultLauncher rememberLauncher(Object contract, Object onResult, Composer composer, int changed) {
        return remember(contract, onResult, composer, false);
    }

    static ResultLauncher remember(Object contract, Object onResult, Composer composer, boolean plain) {
        composer.startReplaceGroup(-1408504823);
        Object kept = composer.rememberedValue();
        if (kept == Composer.EMPTY) {
            int code = nextCode++ & 0xFFFF;
            kept = plain ? new ResultLauncher(contract, onResult, code) : new Launcher(contract, onResult, code);
            composer.updateRememberedValue(kept);
        }
        ResultLauncher launcher = (ResultLauncher) kept;
        launcher.callback = onResult;
        composer.end(false);
        return launcher;
    }
}
