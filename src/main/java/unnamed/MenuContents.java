/*
 * Holds five prebuilt text blocks. Each one is created once by label, with its own fixed key and
 * an English text, and DEFAULT is the very same object as cancelContent.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Fixed labels of the app's small action buttons (confirm, dismiss, retry, save, cancel). */
public final class MenuContents {
    private MenuContents() {
    }

    public static final ComposableBlock confirmContent = label(-1690221031, "Confirm");

    public static final ComposableBlock dismissContent = label(1468104632, "Dismiss");

    public static final ComposableBlock retryContent = label(-1336319977, "Retry");

    public static final ComposableBlock saveContent = label(154034410, "Save");

    public static final ComposableBlock cancelContent = label(1644388745, "Cancel");

    /** The cancel button of an upload row (ListItemLambda). */
    public static final ComposableBlock DEFAULT = cancelContent;

    private static ComposableBlock label(int key, String text) {
        return new ComposableBlock(key, false, (Function2<Object, Object, Unit>) (composerObject, changed) -> {
            Composer composer = (Composer) composerObject;
            // changed arrives boxed and is unboxed for each bit test; a value of 2 makes the
            // second argument false, and the group is then skipped instead of drawn.
            if (composer.shouldExecute((Integer) changed & 1, ((Integer) changed & 3) != 2)) {
                // The text is looked up through StringResources every time the block runs, not
                // once when the constant is created.
                TextLabel.Text(StringResources.getString(text, new Object[0]), null, 0L, null, 0L, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        });
    }
}
