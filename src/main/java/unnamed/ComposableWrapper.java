/*
 * Composable entry that shows a dialog host using a DialogState's dismiss action and options, with
 * content built by a lambda over the same state, and registers a block for its restart scope.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ComposableWrapper {
    public static final ComposableWrapper INSTANCE = new ComposableWrapper();

    public final void render(DialogState dialogState, Composer composer, int i) {
        composer.startRestartGroup(1565826668);
        // Adds 4 if dialogState changed and 2 if not, merged with the caller's flags. With i = 0
        // and no change, changed is 2, changed & 3 is 2, and the second argument is false; after a
        // change it is 4, changed & 3 is 0, and the argument is true.
        int changed = (composer.changed(dialogState) ? 4 : 2) | i;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            SheetHost.showDialogHost((Function0) dialogState.dismissAction, (Properties) dialogState.options, ComposeLambdas.composableLambda(1163527043, new DialogContentLambda(dialogState, (byte) 2), composer), composer, 384);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block holds i, this and dialogState, so the restart scope has the same
            // inputs this call used.
            restartScope.updateBlock = new ListHandler((byte) 6, i, this, dialogState);
        }
    }
}
