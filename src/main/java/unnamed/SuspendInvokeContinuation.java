package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

/**
 * Continuation for FrameAwaiter.withFrame.
 */
public final class SuspendInvokeContinuation extends ContinuationImpl{
    public final FrameAwaiter owner;
    public SuspendInvokeContinuation(FrameAwaiter frameAwaiter, Continuation completion){
    	super(completion);
        this.owner = frameAwaiter;
    }
    public Object result;
    public int resultFlags;
    public Function1 suspendState;
    @Override
    public final Object invokeSuspend(Object value) {
    	this.result = value;
        // Setting the sign bit of resultFlags marks this call as a resumption before withFrame is
        // re-entered.
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.withFrame(null, this);
    }

    /** The state-machine label (resultFlags) under the name FrameAwaiter reads. */
    public int getLabel() {
        return resultFlags;
    }

    public void setLabel(int label) {
        resultFlags = label;
    }

    /** The frame block kept across the suspension (suspendState) under the name FrameAwaiter reads. */
    public Function1 getBlock() {
        return suspendState;
    }

    public void setBlock(Function1 block) {
        suspendState = block;
    }
}
