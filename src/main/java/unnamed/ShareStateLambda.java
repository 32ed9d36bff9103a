/*
 * Draws the connector page as a full-width column. A row at the top holds a close icon button and
 * the "Add network drive" title, and the network setup form tied to the view model follows below
 * it. The connecting flag is captured when the lambda is built. It both disables the close button
 * and guards its click, so the page cannot be closed from here while a connection runs.
 */
package unnamed;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The connector's page (kind 0): a title bar whose close button closes the connector unless a
 * connection runs, then the setup form (NetworkShareScreensKt.NetworkSetupContent).
 */
public final class ShareStateLambda implements Function2 {
    public final Function closeConnector;
    public final boolean connecting;
    public final ShareConnectViewModel viewModel;
    public final byte kind;

    public ShareStateLambda(Function closeConnector, boolean connecting, ShareConnectViewModel viewModel, byte kind) {
        this.closeConnector = closeConnector;
        this.connecting = connecting;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        // The body is skipped when shouldExecute, given the lowest flag bit and whether the two
        // low bits differ from 2, says it need not run. skipToGroupEnd then keeps what was drawn
        // before.
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Widgets.layout("Column", ColorPalette.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), (Function2<Object, Object, Unit>) (c, f) -> {
            Composer column = (Composer) c;
            Widgets.layout("Row", ColorPalette.fillWidth, (Function2<Object, Object, Unit>) (rc, rf) -> {
                Composer row = (Composer) rc;
                Buttons.iconButton((Function0<Unit>) () -> {
                    // Checked again on click as well as through the enabled argument below.
                    // closeConnector is stored as a plain kotlin.Function and cast to Function0
                    // only here, so a function of another arity fails at this call with
                    // ClassCastException.
                    if (!connecting) {
                        ((Function0) closeConnector).invoke();
                    }
                    return Unit.INSTANCE;
                }, null, !connecting, new ComposableBlock(-1690236375, false, (Function2<Object, Object, Unit>) (ic, iflags) -> {
                    IconImage.show(Outlined.Close, StringResources.getString("Close", new Object[0]), null, 0L, (Composer) ic, 0, 4);
                    return Unit.INSTANCE;
                }), row, 0, 0);
                TextLabel.Text(StringResources.getString("Add network drive", new Object[0]), null, 0L, null, 0L, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, ThemeAccess.typography(row).title, row, 0, 0, 262142);
                return Unit.INSTANCE;
            }, column);
            // The setup form sits under the title row in the same column. It uses the shared
            // fillWidth modifier rather than the column's fillMaxWidth(…, 1.0F).
            NetworkShareScreensKt.NetworkSetupContent(viewModel, ColorPalette.fillWidth, column, 0);
            return Unit.INSTANCE;
        }, composer);
        return Unit.INSTANCE;
    }
}
