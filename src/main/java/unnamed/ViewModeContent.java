/*
 * Draws one slot of the options menu's view-switch item from the account's current grid flag: kind
 * 14 draws the text label, any other kind the icon, each naming the layout a tap would switch to.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The view switch item of the options menu: kind 14 its label, kind 15 its icon (the view it switches to). */
public final class ViewModeContent implements Function2 {
    public final AccountState state;
    public final byte kind;

    public ViewModeContent(AccountState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        // The composer decides from the changed flags whether this slot must run again; when it
        // may skip, skipToGroupEnd keeps the composer's groups in step.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            boolean grid = state.isGrid();
            if (kind == 14) {
                TextLabel.Text(StringResources.getString(grid ? "List view" : "Grid view", new Object[0]), null, 0L, null, 0L, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
                IconImage.show(grid ? Outlined.ViewList : Outlined.GridView, null, null, 0L, composer, 48, 12);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
