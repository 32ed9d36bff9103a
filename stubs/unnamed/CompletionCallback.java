package unnamed;

/** Stands in for Play services' OnFailureListener under the name CompletionCallback. */
public interface CompletionCallback {
    void onError(Exception error);
}
