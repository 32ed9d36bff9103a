package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Child actions run in a coroutine scope. Kind 11 is a library-internal child action that
 * DriveTaskCoroutine kind 0 launches (nothing in the app starts that kind): it keeps what it is
 * given and does nothing when run. Kind 23 is the body of CoroutineRunner.run (Compose's
 * DraggableState.drag): the drag block runs on the runner's drag scope under the runner's mutation
 * guard, bound to the job of the scope it runs in (ShareSyncCoroutine case 1 holds the guard). Kind 8 is
 * the body of a constraint controller's flow (FlagSelector.create): see ConstraintFlows.trackConstraint.
 */
public final class LoginContinuation implements Function2 {
    public final Object session;
    public final Object listener;
    public final byte kind;

    public LoginContinuation(SyncSession session, SyncListener listener, Continuation continuation, byte kind) {
        this.session = session;
        this.listener = listener;
        this.kind = kind;
    }

    public LoginContinuation(CoroutineRunner runner, Function2 block, Continuation continuation, byte kind) {
        this.session = runner;
        this.listener = block;
        this.kind = kind;
    }

    public LoginContinuation(FlagSelector selector, Continuation continuation, byte kind) {
        this.session = selector;
        this.listener = null;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (this.kind == 23) {
            CoroutineRunner runner = (CoroutineRunner) this.session;
            Function2 block = (Function2) this.listener;
            Function1 onDragScope = (Function1) completion -> block.invoke(runner.callbackRunner, completion);
            return new ShareSyncCoroutine(runner.state, onDragScope, null).invoke(scope, continuation);
        }
        if (this.kind == 8) {
            return ConstraintFlowsKt.trackConstraint((FlagSelector) this.session, (kotlinx.coroutines.channels.ProducerScope) scope, (Continuation) continuation);
        }
        return Unit.INSTANCE;
    }
}
