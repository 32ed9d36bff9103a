package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;

/**
 * One call yields the coroutine context; implementations decide how it is obtained.
 */
public interface ContextProvider {
    CoroutineContext provideContext();

    /** A new supervisor job, the parent of work started outside any scope. */
    static CompletableJob current() {
        return SupervisorKt.SupervisorJob(null);
    }
}
