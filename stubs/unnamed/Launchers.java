package unnamed;

/**
 * Stands in for androidx.activity.compose's rememberLauncherForActivityResult under the name Launchers, and (async) for
 * kotlinx.coroutines' async builder as its $default bridge is called (null context and start: the defaults).
 */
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

    public static DeferredValue async(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context,
            kotlinx.coroutines.CoroutineStart start, kotlin.jvm.functions.Function2 block, int defaults) {
        return new DeferredValue(kotlinx.coroutines.BuildersKt.async(scope,
                context != null ? context : kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                start != null ? start : kotlinx.coroutines.CoroutineStart.DEFAULT, block));
    }
}
