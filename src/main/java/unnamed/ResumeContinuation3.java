/*
 * Holds the suspended state of OverscrollEffect.pullToEdge: resuming stores the result, sets the
 * sign bit of label and calls pullToEdge again with this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation3 extends ContinuationImpl {

    public int label;

    public Object result;

    public final OverscrollEffect owner;

    public ResumeContinuation3(OverscrollEffect owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit lets pullToEdge tell that it is being resumed rather than called fresh, and
        // the other bits are kept.
        this.label |= Integer.MIN_VALUE;
        return owner.pullToEdge(this);
    }
}
