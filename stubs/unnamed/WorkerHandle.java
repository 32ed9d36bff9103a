package unnamed;

import androidx.work.impl.model.WorkSpec;

/** Stands in for WorkManager's WorkerWrapper (impl) as the processor keeps it: the spec it runs. */
public final class WorkerHandle {
    public final WorkSpec spec;

    public WorkerHandle(WorkSpec spec) {
        this.spec = spec;
    }
}
