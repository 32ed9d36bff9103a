package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Stands in for a library-internal child action that DriveTaskCoroutine kind 4 launches (nothing in the
 * app starts that kind). It keeps what it is given and does nothing when run.
 */
public final class ResyncAction implements Function2 {
    public final ArrayList firstBatch;
    public final ArrayList secondBatch;
    public final SyncHost host;
    public final SyncCallback callback;
    public final byte kind;

    public ResyncAction(ArrayList firstBatch, ArrayList secondBatch, SyncHost host, SyncCallback callback, Continuation continuation, byte kind) {
        this.firstBatch = firstBatch;
        this.secondBatch = secondBatch;
        this.host = host;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
