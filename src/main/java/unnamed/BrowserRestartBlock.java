/*
 * Re-runs SharingScreens.showFileBrowser with the account state, entry, path, dismiss callback,
 * changed flags and defaults saved from its last call. Only the composer is taken from the caller
 * at restart time.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Runs SharingScreens.showFileBrowser (the new-share dialog) again with the arguments of its last call when its scope is invalidated (kinds 0 and 1). */
public final class BrowserRestartBlock implements Function2<Object, Object, Unit> {
    public final AccountState accountState;
    public final DriveObject entry;
    public final String path;
    public final Function0 onDismiss;
    public final int changed;
    public final int defaults;
    public final byte kind;

    public BrowserRestartBlock(AccountState accountState, DriveObject entry, String path, Function0 onDismiss, int changed, int defaults, byte kind) {
        this.accountState = accountState;
        this.entry = entry;
        this.path = path;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object composer, Object changed) {
        // The caller's second argument is not read. The saved changed flags, with their low bit
        // set, and the saved defaults are what the restarted call receives.
        SharingScreens.showFileBrowser(this.accountState, this.entry, this.path, this.onDismiss, (Composer) composer, ComposerUtils.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
