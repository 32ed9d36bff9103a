// Stands in for Guava's FutureCallback failure half under the name FailureCallback.
package unnamed;

public interface FailureCallback {
    void onFailure(Throwable error);
}
