/*
 * Recomposes the delete-backup-folder item: invoke calls LifeDriveScreensKt.BackupBrowserItem
 * again with the folder, sync-root flag, dismiss callback and state captured at construction, and
 * the composer it is given.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart lambda of LifeDriveScreensKt.BackupBrowserItem (the delete-backup-folder dialog). */
public final class DeleteFolderRestart implements Function2 {
    public final AccountState state;
    public final DriveObject folder;
    public final boolean isSyncRoot;
    public final Function0 onDismiss;
    public final int changed;
    public final byte kind;

    public DeleteFolderRestart(AccountState state, DriveObject folder, boolean isSyncRoot, Function0 onDismiss,
            int changed, byte kind) {
        this.state = state;
        this.folder = folder;
        this.isSyncRoot = isSyncRoot;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // The changedArg passed to invoke is ignored; the flags captured with the first
        // composition are reused, with bit 0 set, before they go through ChangedFlags.update.
        LifeDriveScreensKt.BackupBrowserItem(this.state, this.folder, this.isSyncRoot, this.onDismiss,
                (Composer) composer, ChangedFlags.update(this.changed | 1));
        return Unit.INSTANCE;
    }
}
