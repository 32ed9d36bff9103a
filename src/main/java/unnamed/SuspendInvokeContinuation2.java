/*
 * Saved state for a suspended LongStateFlow.collect call. It keeps the guard, collectors, previous
 * value and argument across a suspension, and re-enters collect with itself when resumed.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class SuspendInvokeContinuation2 extends ContinuationImpl {
    public ExclusiveGuard flow;
    public FlowCollector stateOwner;
    public ValueCollector collector;
    public Object previousValue;
    public Object argument;
    public Object result;
    public int label;
    public final LongStateFlow owner;

    public SuspendInvokeContinuation2(LongStateFlow mutableLongState, Continuation continuation) {
        super(continuation);
        this.owner = mutableLongState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The top bit of label is set before collect is called again, with null in place of
        // collect's first argument.
        this.owner.collect(null, this);
        // This always reports COROUTINE_SUSPENDED to the caller of invokeSuspend, whatever collect
        // returns.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
