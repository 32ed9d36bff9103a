package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Job;

/** Stands in for a kotlinx Job as Job.asListenableFuture uses it: a handler posted to run when the job completes. */
public final class AsyncJob {
    public final Job job;

    public AsyncJob(Job job) {
        this.job = job;
    }

    public void post(Function1 onCompletion) {
        job.invokeOnCompletion(onCompletion);
    }
}
