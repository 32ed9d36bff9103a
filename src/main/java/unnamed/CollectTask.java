package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collects a flow into a state: every value the source emits becomes the target's value, until
 * the scope that runs it is cancelled. Both kinds that FileUploadCoroutine launches collect the
 * same way; the kind is kept for create.
 */
public final class CollectTask extends SuspendLambdaBase implements Function2 {
    public final Flow source;
    public final MutableState target;
    public final byte kind;
    public int label;

    public CollectTask(Flow source, MutableState target, Continuation continuation, byte kind) {
        super(2, continuation);
        this.source = source;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CollectTask) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new CollectTask(source, target, completion, kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        if (this.label == 0) {
            this.label = 1;
            FlowCollector collector = (value, continuation) -> {
                target.setValue(value);
                return Unit.INSTANCE;
            };
            Object collected = source.collect(collector, this);
            if (collected == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return collected;
            }
        }
        return Unit.INSTANCE;
    }
}
