package unnamed;

import kotlin.Unit;

/**
 * Kind 1: the footer card of the backups screen (BackupsSectionRenderer): the status line of the step in progress,
 * else how many items wait.
 */
public final class LoadingContent implements ComposeBlock {
    public final AccountState state;
    public final MutableStateHolder onAction;
    public final ColorScheme colors;
    public final byte kind;

    public LoadingContent(AccountState state, MutableStateHolder onAction, ColorScheme colors, byte kind) {
        this.state = state;
        this.onAction = onAction;
        this.colors = colors;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        String message = (String) state.statusMessage.getValue();
        if (!state.isActive() || message == null || message.isEmpty()) {
            message = LifeDriveScreensKt.formatString("{0} waiting", state.pendingItems().size());
        }
        FileScreens.StatusText(message, false, composer, 0, 0);
        return Unit.INSTANCE;
    }
}
