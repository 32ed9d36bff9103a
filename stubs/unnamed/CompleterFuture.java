// Stands in for androidx.concurrent's CallbackToFutureAdapter future (SafeFuture): the future a
// completer completes; failWith fails it.
package unnamed;

import java.util.concurrent.CompletableFuture;

public final class CompleterFuture extends CompletableFuture {
    public final FutureCompleter completer;

    public CompleterFuture(FutureCompleter completer) {
        this.completer = completer;
    }

    public boolean failWith(Throwable failure) {
        return completeExceptionally(failure);
    }
}
