// Stands in for androidx.concurrent's ResolvableFuture: a future its owner sets.
package unnamed;

import java.util.concurrent.CompletableFuture;

public final class SettableResult extends CompletableFuture {
}
