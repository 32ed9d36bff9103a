/*
 * Holds the four arguments and the changed flags of one SharingScreens.showShareItem call, and
 * makes that call again with whatever composer invoke receives. The second argument of invoke is
 * never read; the flags always come from the stored field.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

/** Runs SharingScreens.showShareItem again with the arguments of its last call when its scope is invalidated. */
public final class ShareItemRestartBlock implements Function2<Object, Object, Unit> {
    public final AccountState accountState;
    public final JSONObject share;
    public final UiModifier modifier;
    public final Function1 onItemAction;
    public final int changed;

    public ShareItemRestartBlock(AccountState accountState, JSONObject share, UiModifier modifier, Function1 onItemAction, int changed) {
        this.accountState = accountState;
        this.share = share;
        this.modifier = modifier;
        this.onItemAction = onItemAction;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Object composer, Object changed) {
        // The stored flags get their lowest bit set before ComposerUtils.updateChangedFlags adapts
        // them. The share JSONObject and the callback are the same objects captured at
        // construction.
        SharingScreens.showShareItem(this.accountState, this.share, this.modifier, this.onItemAction, (Composer) composer, ComposerUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
