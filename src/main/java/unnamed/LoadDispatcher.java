package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/** Runs a load off the main thread: withContext(Dispatchers.IO, block) with the caller's continuation. */
public final class LoadDispatcher {
    public static final LoadDispatcher INSTANCE = new LoadDispatcher();

    private LoadDispatcher() {
    }

    /** continuation is the caller's (typed Object so Kotlin callers pass their own explicitly). */
    public Object run(Function2 block, Object continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), block, (Continuation) continuation);
    }
}
