package unnamed;

/** Stands in for Play services' OnSuccessListener under the name ProgressCallback. */
public interface ProgressCallback {
    void onSuccess(Object value);
}
