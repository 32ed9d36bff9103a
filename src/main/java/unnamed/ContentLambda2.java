/*
 * Routes a composer call to one of three LifeDrive screens by a byte id, passing along the
 * AccountState and callback captured at construction. invoke casts its first argument to Composer,
 * then lets the switch pick the screen.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentLambda2 implements Function2 {

    /**
     * Fixed at construction. Only 0, 1 and 2 select something other than the backup folders
     * screen.
     */
    public final byte id;
    public final AccountState state;
    public final Function0 callback;

    public ContentLambda2(AccountState accountState, Function0 callback0, int flags, byte id) {
        this.id = id;
        this.state = accountState;
        this.callback = callback0;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Unit unit = Unit.INSTANCE;
        // A first argument that is not a Composer throws ClassCastException before any screen is
        // shown.
        Composer composer = (Composer) composerObject;
        // Ids 0 and 1 show sync settings and id 2 browser pairing. Ids 3, 4 and any other value
        // show backup folders. Every branch passes ChangedFlags.update(9) and returns Unit.
        switch (this.id) {
            case 0:
                LifeDriveScreensKt.SyncSettingsScreen(this.state, this.callback, composer, ChangedFlags.update(9));
                return unit;
            case 1:
                LifeDriveScreensKt.SyncSettingsScreen(this.state, this.callback, composer, ChangedFlags.update(9));
                return unit;
            case 2:
                LifeDriveScreensKt.BrowserPairingSection(this.state, this.callback, composer, ChangedFlags.update(9));
                return unit;
            case 3:
                LifeDriveScreensKt.BackupFoldersScreen(this.state, this.callback, composer, ChangedFlags.update(9));
                return unit;
            case 4:
                LifeDriveScreensKt.BackupFoldersScreen(this.state, this.callback, composer, ChangedFlags.update(9));
                return unit;
            default:
                LifeDriveScreensKt.BackupFoldersScreen(this.state, this.callback, composer, ChangedFlags.update(9));
                return unit;
        }
    }
}
