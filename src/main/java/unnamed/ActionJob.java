/*
 * A suspend lambda with two states. invoke makes a fresh copy bound to the caller's continuation
 * and starts it, and invokeSuspend calls the stored action once, passing itself as the
 * continuation.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Runs a suspend action (a Function1 of its continuation) as a launched job; kind 1 is the one the code starts. */
public final class ActionJob extends SuspendLambdaBase implements Function2 {
    public final byte kind;
    public final Function1 action;
    public int label;

    public ActionJob(byte kind, Continuation continuation, Function1 action) {
        super(2, continuation);
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ActionJob) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        // The copy takes kind and action but not label, so each launch starts at label 0.
        return new ActionJob(kind, completion, action);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure delivered on resumption is rethrown here before anything else runs.
        ResultChecks.throwOnFailure(result);
        // Setting label to 1 before the call means a resumption after suspension skips the action
        // and finishes with Unit.
        if (this.label == 0) {
            this.label = 1;
            Object done = action.invoke(this);
            // The suspension marker is passed up so the coroutine machinery resumes this object
            // later.
            if (done == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return done;
            }
        }
        return Unit.INSTANCE;
    }
}
