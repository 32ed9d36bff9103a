package unnamed;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/** Stands in for the flow of constraint states a WorkManager constraint controller (PaintRule) builds. */
public interface RuleOutput extends Flow {
    /** kotlinx callbackFlow: the block runs on a producer scope for each collection; what it sends is collected. */
    static RuleOutput callbackFlow(Function2 block) {
        Flow flow = FlowKt.callbackFlow(block);
        return (collector, continuation) -> flow.collect(collector, continuation);
    }
}
