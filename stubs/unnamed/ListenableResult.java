package unnamed;

import java.util.concurrent.Executor;

/**
 * Stands in for Guava's ListenableFuture under the name ListenableResult (a result that completes later): each
 * listener runs on its executor once the result is there.
 */
public interface ListenableResult {
    void addListener(Runnable listener, Executor executor);
}
