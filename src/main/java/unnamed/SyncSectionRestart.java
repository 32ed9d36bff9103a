/*
 * Holds the arguments one section call was composed with, so that invoke, given a composer, calls
 * the same section again with the same state and value; the stored changed bits are used instead
 * of those handed to invoke.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of the per-source sections of LifeDriveScreensKt, chosen by kind: 0 and 1 FolderSyncSection,
 * 2 NodeRow (value is the copy value), 3 to 5 SyncSourceSection.
 */
public final class SyncSectionRestart implements Function2 {
    public final AccountState state;
    public final String value;
    public final int changed;
    public final byte kind;

    public SyncSectionRestart(AccountState state, String value, int changed, byte kind) {
        this.state = state;
        this.value = value;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The stored changed bits get bit 0 set before ChangedFlags.update; for example, changed 4
        // becomes 5.
        int flags = ChangedFlags.update(this.changed | 1);
        switch (this.kind) {
            case 0:
            case 1:
                LifeDriveScreensKt.FolderSyncSection(this.state, this.value, composer, flags);
                break;
            case 2:
                LifeDriveScreensKt.NodeRow(this.state, this.value, composer, flags);
                break;
            // Any kind other than 0 to 2 lands here, not only 3 to 5.
            default:
                LifeDriveScreensKt.SyncSourceSection(this.state, this.value, composer, flags);
                break;
        }
        return Unit.INSTANCE;
    }
}
