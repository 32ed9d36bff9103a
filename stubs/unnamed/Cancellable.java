package unnamed;

/** Stands in for a library's startable, cancellable task handle (NoOpCancellable is the one that does nothing). */
public interface Cancellable {
    void start();

    void cancel();
}
