package unnamed;

/** Stands in for Play services' Task as its implementation keeps it: complete, canceled, and the result or failure. */
public class Task {
    public boolean complete;
    public boolean canceled;
    public Object result;
    public Exception exception;

    /** Complete, not canceled, and without a failure. */
    public boolean isSuccessful() {
        return complete && !canceled && exception == null;
    }

    public Exception getException() {
        return exception;
    }
}
