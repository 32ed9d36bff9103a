package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/**
 * Stands in for CameraX's Futures.propagateTransform: the source's outcome goes to the completer once it is done;
 * with propagateCancellation, cancelling the completer's future cancels the source.
 */
public final class FuturePropagation {
    private FuturePropagation() {
    }

    public static void propagate(boolean propagateCancellation, ListenableResult source, Completer completer, Executor executor) {
        source.addListener(() -> {
            Future<?> future = (Future<?>) source;
            try {
                completer.set(future.get());
            } catch (CancellationException e) {
                completer.setCancelled();
            } catch (ExecutionException e) {
                completer.setException(e.getCause());
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                completer.setException(e);
            }
        }, executor);
        if (propagateCancellation) {
            completer.addListener(() -> {
                if (completer.future.isCancelled()) {
                    ((Future<?>) source).cancel(false);
                }
            }, executor);
        }
    }
}
