package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.selects.SelectInstance;

/** Stands in for kotlinx.coroutines' Channel as a producer coroutine offers it, under the name CancellableDeferred (the project's argument order). */
public interface CancellableDeferred {
    Object send(Continuation continuation, Object element);

    boolean close(Throwable cause);

    Object tryReceive();

    DeferredIterator iterator();

    Object trySend(Object element);

    Object receive(Continuation continuation);

    Object receiveCatching(SelectInstance selectInstance);
}
