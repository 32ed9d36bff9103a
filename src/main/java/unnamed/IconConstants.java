package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Fixed contents of the network drive dialogs: their titles, and the choose-share dialog's empty confirm slot. */
public final class IconConstants {
    private IconConstants() {
    }

    public static final ComposableBlock selectedIcon = title(-1877064390, "Rename network drive");
    public static final ComposableBlock pendingIcon = title(-2109519913, "Remove network drive?");
    public static final ComposableBlock manualIcon = title(1163093366, "Network drive");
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
