/*
 * A coroutine body that calls the view model's submit once, passing itself as the continuation.
 * invoke builds a fresh copy through create and runs it. label turns from 0 to 1 before the call,
 * so a resumption after suspension skips the call and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * The connect job of the network drive form: submits the form of its view model (kind 0, the
 * only kind the code starts).
 */
public final class ShareConnectJob extends SuspendLambdaBase implements Function2 {
    public final ShareConnectViewModel model;
    public final byte kind;
    public int label;

    public ShareConnectJob(ShareConnectViewModel model, Continuation continuation, byte kind) {
        super(2, continuation);
        this.model = model;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ShareConnectJob) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new ShareConnectJob(model, completion, kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        if (this.label == 0) {
            this.label = 1;
            Object submitted = model.submit(this);
            // When submit suspends, the marker is returned so the caller waits; the coroutine
            // later resumes through invokeSuspend.
            if (submitted == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return submitted;
            }
        }
        return Unit.INSTANCE;
    }
}
