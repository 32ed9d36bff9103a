package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Fixed label of the send option's button, which dismisses the send menu (ComposableLambda2 kind 15). */
public final class SendOptionContents {
    private SendOptionContents() {
    }

    /** The button that dismisses the send menu. */
    public static final ComposableBlock optionContent = label(-1113370826, "Cancel");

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
