package unnamed;

/** Stands in for concurrent-futures' CallbackToFutureAdapter.getFuture: the future a resolver's completer completes. */
public final class FutureAdapters {
    private FutureAdapters() {
    }

    public static ListenableResult getFuture(CompleterAttacher resolver) {
        Completer completer = new Completer();
        try {
            completer.tag = resolver.attachCompleter(completer);
        } catch (Exception e) {
            completer.setException(e);
        }
        return completer.future;
    }
}
