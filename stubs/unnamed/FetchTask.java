package unnamed;

/** Stands in for the fetch of a request (kind 5): its answer, or its failure, completes the completer. */
public final class FetchTask implements Runnable {
    public final FetchRequest request;
    public final Completer completer;
    public final byte kind;

    public FetchTask(FetchRequest request, Completer completer, byte kind) {
        this.request = request;
        this.completer = completer;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            completer.set(request.fetch.call());
        } catch (Exception e) {
            completer.setException(e);
        }
    }
}
