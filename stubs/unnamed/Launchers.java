package unnamed;

/** Stands in for androidx.activity.compose's rememberLauncherForActivityResult under the name Launchers. */
public final class Launchers {
    private Launchers() {
    }

    /** kotlinx's withContext(context, block) with the caller's continuation. */
    public static Object withContext(kotlin.coroutines.CoroutineContext context, kotlin.jvm.functions.Function2 block, kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.BuildersKt.withContext(context, block, continuation);
    }

    public static Launcher rememberLauncher(Object contract, Object onResult, Composer composer, int changed) {
        return (Launcher) ActivityResults.remember(contract, onResult, composer, false);
    }
}
