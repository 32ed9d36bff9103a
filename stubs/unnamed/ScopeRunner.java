package unnamed;

/** Stands in for the runner that ComposableLambdaImpl case 3 and DispatchTask2 case 3 are given (named only: no caller builds either). */
public interface ScopeRunner {
    /** Runs the runner's work at priority (DispatchScopeLambda 0 and 2); returns COROUTINE_SUSPENDED when it suspends, resuming completion (a Continuation) later. */
    Object run(EventSource priority, Object completion);

    /** Stops the running work (DispatchScopeLambda 1). */
    void stop();

    /** Ends the shown state at once, without suspending (CollectOnMainJob: the mouse pointer left). */
    void run();

    /** coroutineScope(block) with the caller's continuation, as a preference load runs its loader. */
    static Object run(kotlin.jvm.functions.Function2 block, Object continuation) {
        return kotlinx.coroutines.CoroutineScopeKt.coroutineScope(block, (kotlin.coroutines.Continuation) continuation);
    }
}
