package unnamed;

/** Stands in for concurrent-futures' CallbackToFutureAdapter.Resolver: wires the completer and answers a tag for the future. */
public interface CompleterAttacher {
    Object attachCompleter(Completer completer);
}
