/*
 * Continuation state for a suspending step. invokeSuspend stores the resumed result, sets the top
 * bit of label and re-enters SuspendSteps.resume with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation2
        extends ContinuationImpl {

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

    public ResultContinuation2(Continuation continuation) {
        super(continuation);
    }
}
