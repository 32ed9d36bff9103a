/*
 * Continuation for ShareConnectViewModel.callApi. On resume it stores the result, sets the top bit
 * of label while keeping its other bits, and calls callApi again with null arguments and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public final ShareConnectViewModel owner;

    public SuspendingContinuation(ShareConnectViewModel shareConnectViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = shareConnectViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.callApi(null, null, this);
    }
}
