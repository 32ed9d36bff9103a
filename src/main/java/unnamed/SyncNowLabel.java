package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Label of the sync button: "Stop sync" while a sync is pending, else "Sync now". */
public final class SyncNowLabel implements Function2 {
    public final AccountState state;
    public final byte kind;

    public SyncNowLabel(AccountState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        boolean pending = (Boolean) this.state.pendingSync.getValue();
        FileScreens.text(StringResources.getString(pending ? "Stop sync" : "Sync now", new Object[0]), (Composer) composer);
        return Unit.INSTANCE;
    }
}
