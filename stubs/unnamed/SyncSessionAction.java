package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Stands in for a library-internal child action that DriveTaskCoroutine kind 0 launches (nothing in the
 * app starts that kind). It keeps what it is given and does nothing when run.
 */
public final class SyncSessionAction implements Function2 {
    public final SyncSession session;
    public final LayoutCoordinator coordinator;
    public final ProgressSink sink;
    public final byte kind;

    public SyncSessionAction(SyncSession session, LayoutCoordinator coordinator, ProgressSink sink, Continuation continuation, byte kind) {
        this.session = session;
        this.coordinator = coordinator;
        this.sink = sink;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
