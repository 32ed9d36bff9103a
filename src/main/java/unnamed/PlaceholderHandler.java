/*
 * Draws one settings row, the forget entry, whose click only sets the dialog state to true.
 * Showing the dialog is left to whatever composable reads that state holder. The row's text goes
 * through StringResources.localize before InfoRow receives it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** The settings section with the forget entry (kind 1): a row that opens the dialog confirming to forget this phone. */
public final class PlaceholderHandler implements Function3 {
    public final MutableStateHolder dialog;
    public final byte kind;

    public PlaceholderHandler(MutableStateHolder dialog, byte kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        // The body runs only when shouldExecute accepts the bits taken from changed; otherwise
        // skipToGroupEnd keeps the output of the earlier pass.
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            // The click lambda is built only while the remembered slot still holds Composer.EMPTY,
            // and is then stored, so later passes reuse that same instance.
            Object onClick = composer.rememberedValue();
            if (onClick == Composer.EMPTY) {
                onClick = (Function0<Unit>) () -> {
                    dialog.setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(onClick);
            }
            LifeDriveScreensKt.InfoRow(StringResources.localize("Forget this device", new Object[0]), null, false, true, false, false, false,
                    null, null, (Function0) onClick, composer, 3072, 502);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
