// Stands in for WorkManager's WorkerWrapper as WorkerWrapperCoroutine drives it: the worker's coroutine context,
// the task executor outcomes are posted to, and the worker's run.
package unnamed;

import java.util.concurrent.Executor;

import kotlin.coroutines.CoroutineContext;

public interface WorkerRunner {
    CoroutineContext getWorkerContext();

    Executor getTaskExecutor();

    /** Runs the worker; returns its WorkerResult, or COROUTINE_SUSPENDED and later resumes completion (a Continuation). */
    Object runWorker(Object completion);
}
