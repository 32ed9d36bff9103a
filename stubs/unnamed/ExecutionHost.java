package unnamed;

import kotlin.coroutines.Continuation;

/** Stands in for the library owner of a suspend execute(argument) call that ExecuteContinuation resumes. */
public interface ExecutionHost {
    Object execute(Object argument, Continuation continuation);
}
