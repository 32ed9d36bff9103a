package unnamed;

public final class SuspendContinuation extends Continuation2 {
    public SourceFlow source;
    public Delegate delegate;
    public Object result;
    public int label;
    public final ContinuationOwner owner;

    public SuspendContinuation(ContinuationOwner completion, Continuation2 parent) {
        this.owner = completion;
        super(parent);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object startObserving;

        this.result = result;

        // Sets the sign bit while keeping the lower state bits, which marks this call as a
        // resumption for owner.resume.
        this.label |= Integer.MIN_VALUE;
        startObserving = this.owner.resume(this);

        return startObserving;
    }
}
