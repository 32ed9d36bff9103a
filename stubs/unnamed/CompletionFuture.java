package unnamed;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

/** Stands in for concurrent-futures' SafeFuture: a future a Completer completes, listenable as a ListenableResult. */
public class CompletionFuture extends CompletableFuture<Object> implements ListenableResult {
    @Override
    public void addListener(Runnable listener, Executor executor) {
        whenComplete((value, failure) -> executor.execute(listener));
    }
}
