package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation frame of CoroutineUtils.awaitCancellation. The wait ends only by cancellation, so a
 * resumption re-enters awaitCancellation, whose result check throws the cancellation.
 */
public final class AwaitCancellationFrame extends ContinuationImpl {
    public Object result;
    public int label;

    public AwaitCancellationFrame(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // The sign bit marks this call as a resumption of the same frame.
        this.label |= Integer.MIN_VALUE;
        CoroutineUtils.awaitCancellation(this);
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
