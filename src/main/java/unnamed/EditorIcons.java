/*
 * Two composable blocks for the picture editor's buttons; each lambda casts its composer and
 * changed flags and delegates to icon, which either draws one outlined icon with its localized
 * description or skips the whole group.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The icons of the profile picture editor's buttons: choose another picture (leading) and apply the crop (trailing). */
public final class EditorIcons {
    private EditorIcons() {
    }

    public static final ComposableBlock LEADING_BUTTON = new ComposableBlock(-1473850011, false,
            (Function2<Object, Object, Unit>) (composer, changed) -> icon(Outlined.PhotoLibrary, "Choose picture", (Composer) composer, (Integer) changed));

    public static final ComposableBlock TRAILING_BUTTON = new ComposableBlock(-1473850012, false,
            (Function2<Object, Object, Unit>) (composer, changed) -> icon(Outlined.Check, "Apply", (Composer) composer, (Integer) changed));

    private static Unit icon(IconPainter icon, String description, Composer composer, int changed) {
        // The body runs when shouldExecute allows it: bit 0 of changed is passed on, and the low
        // two bits being anything but 2 marks the inputs as possibly changed.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            IconImage.show(icon, StringResources.getString(description, new Object[0]), null, 0L, composer, 0, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
