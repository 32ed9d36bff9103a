// Stands in for WorkManager's WorkerWrapper.Resolution.ResetWorkerStatus: the worker was stopped, for reason value.
package unnamed;

public final class TerminalResult implements WorkerResult {
    public final int value;

    public TerminalResult(int value) {
        this.value = value;
    }
}
