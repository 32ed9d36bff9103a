package unnamed;

public final class ResumeContinuation3 extends Continuation2 {

    public int label;

    public Object result;

    public final OverscrollController owner;

    public ResumeContinuation3(OverscrollController owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.pullToEdge(this);
    }
}
