package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Stands in for a library-internal child action that DriveTaskCoroutine kind 0 launches (nothing in the
 * app starts that kind). It keeps what it is given and does nothing when run.
 */
public final class LoginContinuation implements Function2 {
    public final SyncSession session;
    public final SyncListener listener;
    public final byte kind;

    public LoginContinuation(SyncSession session, SyncListener listener, Continuation continuation, byte kind) {
        this.session = session;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
