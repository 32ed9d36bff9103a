package unnamed;

/** Stands in for Play services' OnCompleteListener: told when a Task completes. */
public interface ValueCallback {
    void onComplete(Task task);
}
