package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridState;

/**
 * Picks a sort field: closes the menu, then sets the sort of the folder a network drive browser shows
 * (under the drive's scope), or of the Files folder open in a space, in or out of its trash. Picking the
 * current field again flips the direction.
 */
public final class SortOptionAction implements Function0 {
    public final AccountState state;
    public final LazyGridState gridState;
    public final LazyListState listState;
    public final FolderBrowser browser;
    public final String scope;
    public final String field;
    public final MutableState menuOpen;
    public final MutableState openPath;
    public final MutableState inTrash;

    public SortOptionAction(AccountState state, LazyGridState gridState, LazyListState listState, FolderBrowser browser,
            String scope, String field, MutableState menuOpen) {
        this.state = state;
        this.gridState = gridState;
        this.listState = listState;
        this.browser = browser;
        this.scope = scope;
        this.field = field;
        this.menuOpen = menuOpen;
        this.openPath = null;
        this.inTrash = null;
    }

    /** The Files sort menu (BackupListContent kind 0): space is "files" or "backups", openPath its open folder. */
    public SortOptionAction(AccountState state, LazyGridState gridState, LazyListState listState, String space,
            String field, MutableState openPath, MutableState inTrash, MutableState menuOpen) {
        this.state = state;
        this.gridState = gridState;
        this.listState = listState;
        this.browser = null;
        this.scope = space;
        this.field = field;
        this.openPath = openPath;
        this.inTrash = inTrash;
        this.menuOpen = menuOpen;
    }

    @Override
    public final Object invoke() {
        menuOpen.setValue(Boolean.FALSE);
        if (browser != null) {
            state.setFolderSort(browser.getPath(), scope, false, field);
        } else {
            state.setFolderSort((String) openPath.getValue(), scope, Boolean.TRUE.equals(inTrash.getValue()), field);
        }
        return Unit.INSTANCE;
    }
}
