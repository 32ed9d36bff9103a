package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Fixed labels of the buttons of the settings dialogs (ComposableLambda2 kinds 9 to 12). */
public final class ItemMenuContents {
    private ItemMenuContents() {
    }

    /** The Files integration dialog's button, which closes it (kind 9). */
    public static final ComposableBlock openContent = label(-1113370821, "OK");

    /** The pairing dialog's dismiss button, which drops the scanned result (kind 10). */
    public static final ComposableBlock closeContent = label(-1113370822, "Cancel");

    /** The synced-devices header action, which opens the full backups browser (kind 11). */
    public static final ComposableBlock doneContent = label(-1113370823, "All files");

    /** A settings card's info dialog button, which closes it (kind 12). */
    public static final ComposableBlock backContent = label(-1113370824, "OK");

    private static ComposableBlock label(int key, String text) {
        return new ComposableBlock(key, false, (Function2<Object, Object, Unit>) (composerObject, changed) -> {
            Composer composer = (Composer) composerObject;
            if (composer.shouldExecute((Integer) changed & 1, ((Integer) changed & 3) != 2)) {
                TextLabel.Text(StringResources.getString(text, new Object[0]), null, 0L, null, 0L, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        });
    }
}
