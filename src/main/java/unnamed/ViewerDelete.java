package unnamed;

import java.util.Collections;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The viewer's delete (kind 14): the item shown goes to the trash ("Delete"), or, when it is in the trash already,
 * is deleted for good ("Delete permanently"). Nothing happens once the viewer has been closed or replaced.
 */
public final class ViewerDelete implements Function0 {
    public final AccountState state;
    public final PagedListState viewer;
    public final DriveObject item;
    public final byte kind;

    public ViewerDelete(AccountState state, PagedListState viewer, DriveObject item, byte kind) {
        this.state = state;
        this.viewer = viewer;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (state.viewer() == viewer) {
            String action = item.getTrashPath() != null ? "Delete permanently" : "Delete";
            state.runFileAction(action, Collections.singletonList(item), "");
        }
        return Unit.INSTANCE;
    }
}
