package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Button labels of the network drive dialogs (TextFieldContent): rename and remove. */
public final class FieldLambdas {
    private FieldLambdas() {
    }

    /** Label of the rename dialog's confirm button. */
    public static final ComposableBlock ErrorLambda = new ComposableBlock(-1418330142, false,
            (Function3<Object, Object, Object, Unit>) (scope, composer, changed) -> label("Rename", composer, (Integer) changed));

    /** Label of the remove dialog's confirm button. */
    public static final ComposableBlock PlaceholderLambda = new ComposableBlock(-702383521, false,
            (Function3<Object, Object, Object, Unit>) (scope, composer, changed) -> label("Remove", composer, (Integer) changed));

    private static Unit label(String text, Object composerObject, int changed) {
        Composer composer = (Composer) composerObject;
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            TextLabel.Text(StringResources.getString(text, new Object[0]), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnding();
        }
        return Unit.INSTANCE;
    }
}
