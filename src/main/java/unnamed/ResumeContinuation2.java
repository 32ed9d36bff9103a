/*
 * Resumes a suspended FlowStore.collect: invokeSuspend records the result, sets the top bit of
 * bitmask and calls collect again with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowCollector;

public final class ResumeContinuation2 extends ContinuationImpl {
    public FlowStore store;
    public Job job;
    public StoreCollector collector;
    public FlowCollector flow;
    public Object value;
    public int bitmask;
    public final FlowStore owner;

    public ResumeContinuation2(FlowStore owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.bitmask |= Integer.MIN_VALUE;
        FlowStore.collect(this.owner, null, this);
        // Whatever collect returns is dropped; the caller always receives COROUTINE_SUSPENDED.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
