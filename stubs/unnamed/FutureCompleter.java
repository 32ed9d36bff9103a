// Stands in for androidx.concurrent's CallbackToFutureAdapter.Completer: the handle that completes
// its future, with a tag naming it and the future that tells of its cancellation.
package unnamed;

public final class FutureCompleter {
    public Object tag;
    public CompleterFuture future;
    public SettableResult cancellation;
}
