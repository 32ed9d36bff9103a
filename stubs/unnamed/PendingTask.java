package unnamed;

/**
 * Stands in for Play services' task implementation (the task a TaskCompletionSource completes) under the name
 * PendingTask: it completes once, with a result, a failure or a cancel.
 */
public class PendingTask extends Task {
    public synchronized void setResult(Object value) {
        if (complete) {
            throw new IllegalStateException("Task is already complete");
        }
        result = value;
        complete = true;
    }

    public synchronized void setException(Exception error) {
        if (complete) {
            throw new IllegalStateException("Task is already complete");
        }
        exception = error;
        complete = true;
    }

    public synchronized void setCanceled() {
        if (!complete) {
            canceled = true;
            complete = true;
        }
    }

    /** Where the listener code asks whether the task succeeded (Play services' isSuccessful). */
    public boolean isComplete() {
        return isSuccessful();
    }
}
