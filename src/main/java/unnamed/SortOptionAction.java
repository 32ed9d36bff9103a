package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridState;

/**
 * Picks a sort field for the folder a network drive browser shows: closes the menu, then sets the
 * folder's sort under the drive's scope (picking the current field again flips the direction).
 */
public final class SortOptionAction implements Function0 {
    public final AccountState state;
    public final LazyGridState gridState;
    public final LazyListState listState;
    public final FolderBrowser browser;
    public final String scope;
    public final String field;
    public final MutableState menuOpen;

    public SortOptionAction(AccountState state, LazyGridState gridState, LazyListState listState, FolderBrowser browser,
            String scope, String field, MutableState menuOpen) {
        this.state = state;
        this.gridState = gridState;
        this.listState = listState;
        this.browser = browser;
        this.scope = scope;
        this.field = field;
        this.menuOpen = menuOpen;
    }

    /**
     * The backups list's sort menu: closes the menu (menuOpen), then sets the sort of the folder named by
     * folder in the backups area. The two other holders are not used.
     */
    public SortOptionAction(AccountState state, LazyGridState gridState, LazyListState listState, String folder,
            String field, MutableState menuOpen, MutableState openPath, MutableState openFolder) {
        this(state, gridState, listState, null, folder, field, menuOpen);
    }

    @Override
    public final Object invoke() {
        menuOpen.setValue(Boolean.FALSE);
        if (browser != null) {
            state.setFolderSort(browser.getPath(), scope, false, field);
        } else {
            state.setFolderSort(scope, "backups", false, field);
        }
        return Unit.INSTANCE;
    }
}
