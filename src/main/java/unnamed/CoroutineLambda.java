package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable content of a shared folder's toolbar (kind 13): the grid/list toggle's icon. While the grid shows,
 * it offers the list (List view); while the list shows, the grid (Grid view).
 */
public final class CoroutineLambda implements Function2 {
    public final MutableStateHolder state;
    public final byte kind;

    public CoroutineLambda(MutableStateHolder state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            boolean grid = (Boolean) this.state.getValue();
            IconKt.show(grid ? Outlined.ViewList : Outlined.GridView,
                    StringResources.get(grid ? "List view" : "Grid view"), null, 0L, composer, 0, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
