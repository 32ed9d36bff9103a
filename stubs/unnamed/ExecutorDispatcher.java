package unnamed;

import java.util.concurrent.Executor;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

/** Stands in for kotlinx's Executor.asCoroutineDispatcher() as camera-pipe wraps the camera executor. */
public final class ExecutorDispatcher {
    public final Executor executor;
    public final CoroutineDispatcher dispatcher;

    public ExecutorDispatcher(Executor executor) {
        this.executor = executor;
        this.dispatcher = ExecutorsKt.from(executor);
    }
}
