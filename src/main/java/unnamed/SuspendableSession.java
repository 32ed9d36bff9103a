package unnamed;

/**
 * A closeable session that runs a suspending block, flagged read-only or not.
 */
public interface SuspendableSession extends AutoCloseable {
    Object runSuspended(boolean readOnly, SuspendFunction2 block, Continuation2 continuation);
}
