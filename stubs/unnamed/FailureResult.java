// Stands in for WorkManager's WorkerWrapper.Resolution.Failed: the worker's run threw.
package unnamed;

public final class FailureResult implements WorkerResult {
    public final boolean retry;

    public FailureResult(boolean retry) {
        this.retry = retry;
    }
}
