/*
 * Holds one shared future already completed with null.
 */
package unnamed;

/** Stands in for CameraX's Futures.immediateFuture(null). */
public final class CompletedFuture {
    public static final ListenableResult NULL = completed(null);

    private CompletedFuture() {
    }

    private static ListenableResult completed(Object value) {
        CompletionFuture future = new CompletionFuture();
        future.complete(value);
        return future;
    }
}
