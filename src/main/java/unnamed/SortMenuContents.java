/*
 * Three fixed composable blocks for the folder options menu, each built once as a static
 * ComposableBlock with its own key. Every block tests the changed flags through shouldExecute and
 * either draws or calls skipToGroupEnd. The two icons share that test through the icon helper.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Fixed contents of the folder options menu (SortOptionsContent): its button icon and the refresh item. */
public final class SortMenuContents {
    private SortMenuContents() {
    }

    /** Icon of the options button that opens the menu. */
    public static final ComposableBlock optionsIcon = new ComposableBlock(-1547127305, false,
            (Function2<Object, Object, Unit>) (composer, changed) -> icon(Outlined.MoreVert, "Sort and view options", (Composer) composer, (Integer) changed));

    /** Label of the refresh item. */
    public static final ComposableBlock refreshLabel = new ComposableBlock(1003263125, false,
            (Function2<Object, Object, Unit>) (composerObject, changed) -> {
                Composer composer = (Composer) composerObject;
                // The same skip test as in icon: the lowest flag bit, and whether the two low bits
                // are anything other than 2.
                if (composer.shouldExecute((Integer) changed & 1, ((Integer) changed & 3) != 2)) {
                    TextLabel.Text(StringResources.getString("Refresh", new Object[0]), null, 0L, null, 0L, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            });

    /** Leading icon of the refresh item. */
    public static final ComposableBlock refreshIcon = new ComposableBlock(-1271474134, false,
            (Function2<Object, Object, Unit>) (composer, changed) -> icon(Outlined.Refresh, null, (Composer) composer, (Integer) changed));

    /**
     * description is a string resource key looked up with StringResources.getString. A null key
     * gives the icon no content description, as the refresh icon passes.
     */
    private static Unit icon(IconPainter icon, String description, Composer composer, int changed) {
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            IconImage.show(icon, description == null ? null : StringResources.getString(description, new Object[0]), null, 0L,
                    composer, 0, 4);
        } else {
            // When skipped, nothing is drawn and the composer jumps to the group's end, keeping
            // its earlier output.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
