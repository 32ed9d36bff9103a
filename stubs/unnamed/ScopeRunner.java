package unnamed;

/** Stands in for the runner that ComposableLambdaImpl case 3 and DispatchTask2 case 3 are given (named only: no caller builds either). */
public interface ScopeRunner {

    /** coroutineScope(block) with the caller's continuation, as a preference load runs its loader. */
    static Object run(kotlin.jvm.functions.Function2 block, Object continuation) {
        return kotlinx.coroutines.CoroutineScopeKt.coroutineScope(block, (kotlin.coroutines.Continuation) continuation);
    }
}
