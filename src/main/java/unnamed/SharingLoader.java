package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** The Sharing screen's LaunchedEffect block (kind 4): loads the share links and the deliveries waiting for review. */
public final class SharingLoader implements SuspendBlock {
    public final AccountState state;
    public final Continuation continuation;
    public final byte kind;

    public SharingLoader(AccountState state, Continuation continuation, byte kind) {
        this.state = state;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // loadSharing launches its requests on the view model's scope and returns at once.
        this.state.loadSharing(false);
        return Unit.INSTANCE;
    }
}
