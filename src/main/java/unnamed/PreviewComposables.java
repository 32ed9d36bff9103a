package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The icons of a shared folder's toolbar (FilePreviews.FullPreview): up one folder, the menu, and refresh. */
public final class PreviewComposables {
    private PreviewComposables() {
    }

    public static final ComposableBlock navigateUpIcon = new ComposableBlock(-1630542046, false, icon(Outlined.ArrowUpward, "Up"));

    public static final ComposableBlock actionIcon = new ComposableBlock(1281962311, false, icon(Outlined.MoreVert, "More"));

    public static final ComposableBlock refreshIcon = new ComposableBlock(-705418490, false, icon(Outlined.Refresh, "Refresh"));

    /** A composable (composer, changed) drawing the icon with its (translated) description. */
    static Function2 icon(IconPainter icon, String description) {
        return (Function2<Object, Object, Object>) (composerArg, changedArg) -> {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                IconKt.show(icon, StringResources.get(description), null, 0L, composer, 0, 12);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        };
    }
}
