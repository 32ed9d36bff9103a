/*
 * A lazy-list row body that reads the path at the row's index from paths and draws it as clickable
 * text; a click writes that path into the shared holder.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One row of a lazy list of folder paths (kind 2, AccountSettingHandler): the path as text; tapping the row
 * makes it the holder's chosen path.
 */
public final class ListRowContent implements LambdaFunction {
    public final List paths;
    public final MutableStateHolder chosen;
    public final byte kind;

    public ListRowContent(List paths, MutableStateHolder chosen, byte kind) {
        this.paths = paths;
        this.chosen = chosen;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object indexArg, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (composer.shouldExecute(changed & 1, true)) {
            // The index comes from the lazy list, and an index past the end of paths makes
            // List.get throw.
            String path = (String) this.paths.get(((Number) indexArg).intValue());
            MutableStateHolder chosen = this.chosen;
            Modifier row = ComposeUpdater.clickable(ModifierCompanion.INSTANCE, true, null, null,
                    (Function0) () -> {
                        chosen.setValue(path);
                        return Unit.INSTANCE;
                    }, 14);
            TextLabel.draw(path, row, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
