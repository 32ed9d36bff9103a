package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.Flow;

/**
 * A hot flow of values shared by all its collectors; collection never ends by itself, only by
 * cancellation. The continuation-taking collect serves code that drives its own state machine.
 */
public class SharedValueFlow implements Flow<Object> {
    private final MutableSharedFlow<Object> shared;

    public SharedValueFlow(MutableSharedFlow<Object> shared) {
        this.shared = shared;
    }

    @Override
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super kotlin.Unit> continuation) {
        return shared.collect(collector, continuation);
    }

    /** The same as collect, for Kotlin callers that pass their continuation explicitly. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Object collect(FlowCollector collector, Object continuation) {
        return shared.collect(collector, (Continuation) continuation);
    }
}
