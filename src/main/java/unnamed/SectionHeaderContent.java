package unnamed;

import kotlin.Unit;

/**
 * Kind 0: the page the backups screen's content switcher shows for its target (BackupsSectionRenderer, counter 1):
 * target 0 is the Photos source and any other target the Files source, each as its sync source page.
 */
public final class SectionHeaderContent implements ComposeBlock {
    public final AccountState state;
    public final MutableStateHolder title;
    public final byte kind;

    public SectionHeaderContent(AccountState state, MutableStateHolder title, byte kind) {
        this.state = state;
        this.title = title;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object target, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        int page = target instanceof Integer ? (Integer) target : 0;
        LifeDriveScreensKt.SyncSourceSection(state, page == 0 ? "Photos" : "Files", composer, 0);
        return Unit.INSTANCE;
    }
}
