package unnamed;

/** Stands in for Play services' OnCanceledListener call (kind 12) under the name DispatchRunnable: tells the listener the task was canceled. */
public final class DispatchRunnable implements Runnable {
    public final CallbackDispatcher dispatcher;
    public final byte kind;

    public DispatchRunnable(CallbackDispatcher dispatcher, byte kind) {
        this.dispatcher = dispatcher;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((Callback) dispatcher.target).run();
    }
}
