/*
 * Saves the state and flags of one FilesIntegrationSection call so the composer can repeat that
 * call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda of LifeDriveScreensKt.FilesIntegrationSection. */
public final class BackupCallback implements Function2 {
    public final AccountState state;
    public final int changed;
    public final byte kind;

    public BackupCallback(AccountState state, int changed, byte kind) {
        this.state = state;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // The saved flags go out with bit 0 set; the incoming flags argument is ignored.
        LifeDriveScreensKt.FilesIntegrationSection(this.state, (Composer) composer, ChangedFlags.update(this.changed | 1));
        return Unit.INSTANCE;
    }
}
