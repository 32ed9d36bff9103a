package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/** Collects a flow into a collector from code that passes its continuation by hand. */
public final class FlowCollection {
    private FlowCollection() {
    }

    /** Answers COROUTINE_SUSPENDED while collection waits, else Unit once the flow has ended. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object collect(Flow flow, FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}
