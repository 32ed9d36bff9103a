package unnamed;

import kotlin.coroutines.Continuation;

/** Stands in for the library owner of the suspend call that ContinuationWrapper resumes. */
public interface Spiller {
    Object resume(Object argument, Continuation continuation);
}
