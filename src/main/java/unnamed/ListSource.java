package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A list that is loaded whole or searched (ShareSyncCoroutine case 4): searchMode tells which;
 * search and loadAll answer COROUTINE_SUSPENDED or their result. load is the resumable load that
 * ListContinuation re-enters.
 */
public interface ListSource {
    boolean getSearchMode();

    Object search(String query, Continuation<?> continuation);

    Object loadAll(Continuation<?> continuation);

    Object load(Object argument, Continuation<?> continuation);
}
