/*
 * Collects the flow into a remembered snapshot state from onRemembered until onForgotten; unlike
 * the library, which collects only while the lifecycle is at least STARTED, no lifecycle is read.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

/** Stands in for lifecycle-runtime-compose's collectAsStateWithLifecycle over a StateFlow. */
public final class LifecycleStates {
    private LifecycleStates() {
    }

    public static SnapshotState collect(StateFlow<?> flow, Composer composer) {
        composer.startReplaceGroup(-1439883919);
        boolean invalid = composer.changedInstance(flow);
        Object kept = composer.rememberedValue();
        if (invalid || kept == Composer.EMPTY) {
            kept = new Collector(flow, composer.applierContext);
            composer.updateRememberedValue(kept);
        }
        composer.end(false);
        return ((Collector) kept).state;
    }

    static final class Collector implements RememberObserver {
        final SnapshotState state;
        final StateFlow<?> flow;
        final kotlin.coroutines.CoroutineContext context;
        Job job;

        Collector(StateFlow<?> flow, kotlin.coroutines.CoroutineContext context) {
            this.flow = flow;
            this.context = context;
            this.state = new SnapshotState(flow.getValue(), StatePolicy.DEFAULT);
        }

        @Override
        public void onRemembered() {
            FlowCollector<Object> collector = (value, continuation) -> {
                state.setValue(value);
                return Unit.INSTANCE;
            };
            job = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(context), EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT, (scope, continuation) -> flow.collect(collector, continuation));
        }

        @Override
        public void onForgotten() {
            if (job != null) {
                job.cancel(null);
            }
        }
    }
}
