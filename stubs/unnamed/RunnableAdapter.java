package unnamed;

/** Stands in for the library's merged Runnable lambda under the name RunnableAdapter; kind 13 tells a listener its source completed. */
public final class RunnableAdapter implements Runnable {
    public final TaskSource source;
    public final CompletionListener listener;
    public final byte kind;

    public RunnableAdapter(TaskSource source, CompletionListener listener, byte kind) {
        this.source = source;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        listener.onComplete(source);
    }
}
