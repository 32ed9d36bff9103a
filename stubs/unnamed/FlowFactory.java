// Stands in for kotlinx.coroutines' callbackFlow as WorkManager's constraint controllers use it: the flow a
// callback block produces, as the controller's RuleOutput.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class FlowFactory {
    private FlowFactory() {
    }

    @SuppressWarnings("unchecked")
    public static RuleOutput fromCallback(Function2 block) {
        Flow flow = FlowKt.callbackFlow(block);
        return new RuleOutput() {
            @Override
            public Object collect(FlowCollector collector, Continuation completion) {
                return flow.collect(collector, completion);
            }
        };
    }
}
