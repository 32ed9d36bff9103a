/*
 * Holds the arguments of one ConnectorSection call so the composition can call it again: invoke
 * hands back the saved account state and view model with the saved changed flags, bit 0 forced on.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda of NetworkShareScreensKt.ConnectorSection (kind 8): composes it again with the caller's flags. */
public final class ConnectorLambda implements Function2 {
    public final byte kind;
    public final int changed;
    public final AccountState accountState;
    public final ShareConnectViewModel viewModel;

    public ConnectorLambda(byte kind, int changed, AccountState accountState, ShareConnectViewModel viewModel) {
        this.kind = kind;
        this.changed = changed;
        this.accountState = accountState;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object composer, Object changedObject) {
        // The second argument is not read; the flags come from the value captured at creation.
        NetworkShareScreensKt.ConnectorSection(accountState, viewModel, (Composer) composer,
                ComposerUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
