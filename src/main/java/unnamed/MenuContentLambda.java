/*
 * Builds the body of a two-entry action menu. When the composer allows the pass, invoke adds one
 * menu item for each stored action, primary before secondary, and every item's click first sets
 * the shared menuOpen state to false and then runs its own action.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** A network drive's action menu (kind 4): "Rename connection" and "Delete Connection" (ConnectionActionsContent 6 and 3); either closes the menu before its action. */
public final class MenuContentLambda implements Function3 {
    public final Function0 onPrimaryAction;
    public final Function0 onSecondaryAction;
    public final MutableStateHolder menuOpen;
    public final byte kind;

    public MenuContentLambda(Function0 onPrimaryAction, Function0 onSecondaryAction, MutableStateHolder menuOpen, byte kind) {
        this.onPrimaryAction = onPrimaryAction;
        this.onSecondaryAction = onSecondaryAction;
        this.menuOpen = menuOpen;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        // When shouldExecute refuses the pass, the whole group is skipped and no item is added; a
        // changed of 16, for example, makes the second argument false.
        if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        item(6, onPrimaryAction, composer);
        item(3, onSecondaryAction, composer);
        return Unit.INSTANCE;
    }

    private void item(int label, Function0 action, Composer composer) {
        // The block key is 705894627 plus the label, so label 6 gives 705894633 and label 3 gives
        // 705894630, which keeps the two items' keys distinct.
        MenuItems.item(new ComposableBlock(705894627 + label, false, new ConnectionActionsContent((byte) label)), (Function0<Unit>) () -> {
            // The state is cleared before the action runs, so the menu stays marked closed even
            // when the action throws.
            menuOpen.setValue(Boolean.FALSE);
            action.invoke();
            return Unit.INSTANCE;
        }, null, null, null, false, null, null, composer, 6, 508);
    }
}
