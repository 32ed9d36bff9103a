package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** A network drive's action menu (kind 4): Rename and Remove; either closes the menu before its action. */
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
        if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        item("Rename", onPrimaryAction, composer);
        item("Remove", onSecondaryAction, composer);
        return Unit.INSTANCE;
    }

    private void item(String label, Function0 action, Composer composer) {
        MenuItems.item(new ComposableBlock(label.hashCode(), false, (Function2<Object, Object, Unit>) (c, f) -> {
            TextLabel.Text(StringResources.getString(label, new Object[0]), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, (Composer) c, 0, 0, 262142);
            return Unit.INSTANCE;
        }), (Function0<Unit>) () -> {
            menuOpen.setValue(Boolean.FALSE);
            action.invoke();
            return Unit.INSTANCE;
        }, null, null, null, false, null, null, composer, 6, 508);
    }
}
