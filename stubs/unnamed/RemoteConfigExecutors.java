// Stands in for the task WorkManager's WorkerWrapper posts once a worker's run ended (it settles the work in the work
// database): the stand-in WorkManager keeps no such database, so the task hands the outcome to the tracker.
package unnamed;

public final class RemoteConfigExecutors implements Runnable {
    public final WorkerResult outcome;
    public final ProgressTracker tracker;
    public final WorkerRunner worker;
    public final byte kind;

    public RemoteConfigExecutors(WorkerResult outcome, ProgressTracker tracker, WorkerRunner worker, byte kind) {
        this.outcome = outcome;
        this.tracker = tracker;
        this.worker = worker;
        this.kind = kind;
    }

    @Override
    public void run() {
        tracker.value = outcome;
    }
}
