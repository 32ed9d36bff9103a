package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Fixed contents of the network drive dialogs: their titles, and the choose-share dialog's empty confirm slot. */
public final class IconConstants {
    private IconConstants() {
    }

    /** The rename, remove and refusal dialogs of a connected drive take the connection's own titles (ConnectionActionsContent 6, 0, 8). */
    public static final ComposableBlock selectedIcon = new ComposableBlock(-1877064390, false, new ConnectionActionsContent((byte) 6));
    public static final ComposableBlock pendingIcon = new ComposableBlock(-2109519913, false, new ConnectionActionsContent((byte) 0));
    public static final ComposableBlock manualIcon = new ComposableBlock(1163093366, false, new ConnectionActionsContent((byte) 8));
    public static final ComposableBlock chooseShareIcon = title(-1570004125, "Choose a shared folder");
    public static final ComposableBlock confirmIcon = title(744394980, "Shared folders");

    /** The share list is the choice itself, so the dialog has no confirm button. */
    public static final ComposableBlock chooseShareConfirm = new ComposableBlock(1350512577, false,
            (Function2<Object, Object, Unit>) (composer, changed) -> Unit.INSTANCE);

    private static ComposableBlock title(int key, String text) {
        return new ComposableBlock(key, false, (Function2<Object, Object, Unit>) (composerObject, changedObject) -> {
            Composer composer = (Composer) composerObject;
            int changed = (Integer) changedObject;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                TextLabel.Text(StringResources.getString(text, new Object[0]), null, 0L, null, 0L, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        });
    }
}
