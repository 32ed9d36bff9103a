// Stands in for WorkManager's WorkerWrapper.Resolution: how a worker's run ended.
package unnamed;

public interface WorkerResult {
}
