package unnamed;

public final class ResultContinuation2
        extends Continuation2 {

    public Object result;
    public int label;
    public ByteCell callback;
    public DispatchTarget dispatcher;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return SuspendSteps.resume(null, null, this);
    }

    public ResultContinuation2(ha0 continuation) {
        super(continuation);
    }
}
