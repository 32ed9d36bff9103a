package unnamed;

import java.util.concurrent.Executor;

/** Stands in for concurrent-futures' CallbackToFutureAdapter.Completer: completes the one future it was made for. */
public final class Completer {
    public final CompletionFuture future = new CompletionFuture();
    /** The tag the resolver gave the future. */
    public Object tag;

    public boolean set(Object value) {
        return future.complete(value);
    }

    public boolean setException(Throwable failure) {
        return future.completeExceptionally(failure);
    }

    public boolean setCancelled() {
        return future.cancel(false);
    }

    /** Runs the listener on the executor once the future is done (addCancellationListener's timing, on any end). */
    public void addListener(Runnable listener, Executor executor) {
        future.addListener(listener, executor);
    }
}
