/*
 * Captures one SharingScreens.showShareList call (account state, item list, action callback and
 * changed flags) and repeats it when invoked with a new composer. The flags passed on come from
 * the stored field, not from invoke's second argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;

/** Runs SharingScreens.showShareList again with the arguments of its last call when its scope is invalidated (kinds 0 and 1). */
public final class ShareListRestartBlock implements Function2<Object, Object, Unit> {
    public final AccountState accountState;
    public final ArrayList items;
    public final Function1 onItemAction;
    public final int changed;
    public final byte kind;

    public ShareListRestartBlock(AccountState accountState, ArrayList items, Function1 onItemAction, int changed, byte kind) {
        this.accountState = accountState;
        this.items = items;
        this.onItemAction = onItemAction;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object composer, Object changed) {
        // The list goes back as the same ArrayList object held since construction, so any change
        // made to it since the first call shows in the replay. The stored flags get their lowest
        // bit set before ComposerUtils.updateChangedFlags.
        SharingScreens.showShareList(this.accountState, this.items, this.onItemAction, (Composer) composer, ComposerUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
