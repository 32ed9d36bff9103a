package unnamed;

/**
 * Continuation for FrameAwaiter.withFrame.
 */
public final class SuspendInvokeContinuation extends Continuation2{
    public final FrameAwaiter owner;
    public SuspendInvokeContinuation(FrameAwaiter frameAwaiter, ContinuationHandle completion){
    	super(completion);
        this.owner = frameAwaiter;
    }
    public Object result;
    public int resultFlags;
    public SuspendFunction suspendState;
    @Override
    public final Object invokeSuspend(Object value) {
    	this.result = value;
        // Setting the sign bit of resultFlags marks this call as a resumption before withFrame is
        // re-entered.
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.withFrame(null, this);
    }
}
