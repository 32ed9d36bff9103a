package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Stands in for the library suspend function that CoroutineStateMachine resumes (called with no arguments of its
 * own). The stand-in has nothing to wait for and completes at once.
 */
public final class SuspendOperations {
    private SuspendOperations() {
    }

    public static Object run(Object first, Object second, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
