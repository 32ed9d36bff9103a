package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Runs a Sharing composable that takes only the view model again with the arguments of its last
 * call when its scope is invalidated: kinds 20 and 21 the downloads sheet, 22 to 24 the copy sheet,
 * 19 and 25 the Sharing screen.
 */
public final class AccountRestartBlock implements Function2<Object, Object, Unit> {
    public final AccountState accountState;
    public final int changed;
    public final byte kind;

    public AccountRestartBlock(AccountState accountState, int changed, byte kind) {
        this.accountState = accountState;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object composer, Object changed) {
        int flags = ComposerUtils.updateChangedFlags(this.changed | 1);
        switch (this.kind) {
            case 20:
            case 21:
                SharingScreens.showDownloadsSheet(this.accountState, (Composer) composer, flags);
                break;
            case 22:
            case 23:
            case 24:
                SharingScreens.showCopyToFilesSheet(this.accountState, (Composer) composer, flags);
                break;
            default:
                SharingScreens.showSharingScreen(this.accountState, (Composer) composer, flags);
                break;
        }
        return Unit.INSTANCE;
    }
}
