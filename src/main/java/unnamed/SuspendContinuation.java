/*
 * A continuation that stores the value it is resumed with, sets the sign bit of label
 * (Integer.MIN_VALUE) to mark the resumption, and calls the owner's resume with itself, returning
 * whatever that call returns.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public SourceFlow source;
    public Delegate delegate;
    public Object result;
    public int label;
    public final ContinuationOwner owner;

    public SuspendContinuation(ContinuationOwner completion, ContinuationImpl parent) {
        super(parent);
        this.owner = completion;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object startObserving;

        this.result = result;

        this.label |= Integer.MIN_VALUE;
        startObserving = this.owner.resume(this);

        return startObserving;
    }
}
