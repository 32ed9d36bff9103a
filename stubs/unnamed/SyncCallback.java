package unnamed;

/**
 * Stands in for a library-internal type that only DriveTaskCoroutine kinds 0 and 4 name (nothing in the
 * app starts those kinds): the value they capture and pass on to their child actions.
 */
public interface SyncCallback {
}
