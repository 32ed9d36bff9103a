/*
 * Holds the arguments of one AutoSyncToggle call so the composer can call it again: invoke passes
 * the saved account state, source flag and defaults along with the composer it is given.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda of LifeDriveScreensKt.AutoSyncToggle. */
public final class AutoSyncRestart implements Function2 {
    public final AccountState state;
    public final boolean hasSources;
    public final int changed;
    public final int defaults;
    public final byte kind;

    public AutoSyncRestart(AccountState state, boolean hasSources, int changed, int defaults, byte kind) {
        this.state = state;
        this.hasSources = hasSources;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // The second argument is ignored; the saved flags go out again with their lowest bit set,
        // and the result is always Unit.
        LifeDriveScreensKt.AutoSyncToggle(this.state, this.hasSources, (Composer) composer,
                ChangedFlags.update(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
