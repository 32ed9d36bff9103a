package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Opens one backup folder of the backups page: the folder becomes the selection. */
public final class BackupFolderHandler implements Function0 {
    public final String folder;
    public final AccountState accountState;
    public final MutableStateHolder selection;

    public BackupFolderHandler(String folder, AccountState accountState, MutableStateHolder selection) {
        this.folder = folder;
        this.accountState = accountState;
        this.selection = selection;
    }

    @Override
    public final Object invoke() {
        selection.setValue(folder);
        return Unit.INSTANCE;
    }
}
