package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import android.net.Uri;

/** Runs SharingScreens.showUploadForm again with the arguments of its last call when its scope is invalidated (kind 22). */
public final class UploadRestartBlock implements Function2<Object, Object, Unit> {
    public final AccountState accountState;
    public final Uri uri;
    public final Function0 onClose;
    public final int changed;
    public final byte kind;

    public UploadRestartBlock(AccountState accountState, Uri uri, Function0 onClose, int changed, byte kind) {
        this.accountState = accountState;
        this.uri = uri;
        this.onClose = onClose;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object composer, Object changed) {
        SharingScreens.showUploadForm(this.accountState, this.uri, this.onClose, (Composer) composer, ComposerUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
