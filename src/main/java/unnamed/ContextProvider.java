package unnamed;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;

/**
 * One call yields the AppContext; implementations decide how it is obtained.
 */
public interface ContextProvider {
    AppContext provideContext();

    /** A new supervisor job, the parent of work started outside any scope. */
    static CompletableJob current() {
        return SupervisorKt.SupervisorJob(null);
    }
}
