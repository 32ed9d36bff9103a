/*
 * Builds the files screen's title-bar row from state holders the caller passes in; invoke composes
 * the search field, the contents-search switch, Refresh, the trash toggle, the trash tools when
 * they apply, the view toggle and the sort button with its menu, in that order. Each button's
 * action is a Tool that holds this owner and a kind byte, and it writes to the same shared holders
 * the row reads. The row then recomposes with the new values. Nothing is kept in this class
 * between calls except those holders.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The files screen's title-bar tools: the search field (its text is the search query), Refresh
 * (disabled while a listing is loading), the trash toggle (the title then says which trash), the
 * grid/list toggle, which is saved in the display preferences, and the sort menu (sortOrder holds
 * whether it is open; its items are BackupListContent kind 0). A trash holding
 * items also offers Select all, Restore for the selected items and Empty Trash.
 */
public final class FilesBodyContent implements Function3 {
    public final List files;
    public final AccountState node;
    public final String category;
    public final RefreshHandler onRefresh;
    /**
     * Read as a flag: while it is true, Refresh is disabled.
     */
    public final MutableStateHolder isLoading;
    /**
     * Read to pick the trash icon and label and to decide whether the trash tools show. Also
     * handed to the sort menu's content.
     */
    public final MutableStateHolder inTrash;
    /**
     * Holds a collection of storage keys. It is always replaced whole, either with a new set or
     * with the empty set, and never changed in place.
     */
    public final MutableStateHolder selectedItems;
    public final MutableStateHolder overlayShown;
    /**
     * Opened by Tool kind 4 and closed by kind 5. The sort menu's expanded state reads it.
     */
    public final MutableStateHolder sortOrder;
    public final MutableStateHolder viewMode;
    public final LazyGridState gridState;
    public final LazyListState listState;
    public final MutableStateHolder currentPath;
    public final SortSpec sortSpec;
    public final boolean isSelecting;
    public final Function0 onNavigate;
    public final MutableStateHolder queryState;
    public final MutableStateHolder selectionMode;
    public final MutableStateHolder anchorItem;
    public final MutableStateHolder focusedItem;

    public FilesBodyContent(List files, AccountState node, String category, RefreshHandler onRefresh, MutableStateHolder isLoading,
            MutableStateHolder inTrash, MutableStateHolder selectedItems, MutableStateHolder overlayShown, MutableStateHolder sortOrder,
            MutableStateHolder viewMode, LazyGridState gridState, LazyListState listState, MutableStateHolder currentPath, SortSpec sortSpec,
            boolean isSelecting, Function0 onNavigate, MutableStateHolder queryState, MutableStateHolder selectionMode,
            MutableStateHolder anchorItem, MutableStateHolder focusedItem) {
        this.files = files;
        this.node = node;
        this.category = category;
        this.onRefresh = onRefresh;
        this.isLoading = isLoading;
        this.inTrash = inTrash;
        this.selectedItems = selectedItems;
        this.overlayShown = overlayShown;
        this.sortOrder = sortOrder;
        this.viewMode = viewMode;
        this.gridState = gridState;
        this.listState = listState;
        this.currentPath = currentPath;
        this.sortSpec = sortSpec;
        this.isSelecting = isSelecting;
        this.onNavigate = onNavigate;
        this.queryState = queryState;
        this.selectionMode = selectionMode;
        this.anchorItem = anchorItem;
        this.focusedItem = focusedItem;
    }

    /** Content: (row scope, composer, changed). */
    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // Paired with the composer.end(false) at the bottom. Every path through invoke reaches
        // that end, so the group is always closed.
        composer.startReplaceGroup(-1550430067);
        // The text-change callback is a Tool used through its one-argument invoke, which ignores
        // kind and always writes the query.
        Widgets.textField(queryState.getValue(), new Tool(this, (byte) 0), null, true,
                FileScreens.label(-1550430068, StringResources.getString("Search", new Object[0])), null, composer);
        // "Search contents": the search also reads the text files and PDFs under the folder (AccountState.searchContents).
        Widgets.layout("Row", null, new ComposableBlock(-1550430077, true, (Function2<Object, Object, Unit>) (c, f) -> {
            Widgets.text(StringResources.getString("Search contents", new Object[0]), null, 0L, null, 0L, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, (Composer) c, 0, 0, 0);
            // Boolean.TRUE.equals counts a null value as off.
            ToggleKt.Switch(Boolean.TRUE.equals(node.getSearchContents().getValue()), (Function1<Object, Unit>) on -> {
                node.getSearchContents().setValue((Boolean) on);
                // The preference is saved on every flip, not only when the screen closes.
                node.saveDisplayPrefs();
                return Unit.INSTANCE;
            }, null, true, (Composer) c, 0, 0);
            return Unit.INSTANCE;
        }), composer);
        // Enabled only while isLoading reads false.
        iconButton(-1550430069, new Tool(this, (byte) 1), !FileScreens.readFlag(isLoading), Outlined.Refresh,
                StringResources.getString("Refresh", new Object[0]), composer);
        // Only the backups area outside its trash gets the special icon. The files area always
        // takes the else branch, and so does the backups area while in its trash, where the label
        // becomes "Leave trash".
        if (category.equals("backups") && !FileScreens.readFlag(inTrash)) {
            // The backups area's trash is Backup Trash (its icon is ConnectionActionsContent kind 19).
            Buttons.iconButton(new Tool(this, (byte) 2), null, true, new ComposableBlock(-1550430078, false, new ConnectionActionsContent((byte) 19)),
                    composer, 0, 0);
        } else iconButton(-1550430070, new Tool(this, (byte) 2), true, DeleteIcons.icon(),
                StringResources.getString(FileScreens.readFlag(inTrash) ? "Leave trash" : "Trash", new Object[0]), composer);
        // In a trash that holds items, Select all (SelectAllIcon; Deselect all once all are selected) selects them
        // by storage key, Restore brings the selected back (DeleteOrRestoreAction kind 1) and Empty Trash deletes
        // them all permanently (DeleteOrRestoreAction kind 0).
        if (FileScreens.readFlag(inTrash) && !node.listing(category, true).isEmpty()) {
            // This group exists only while this branch runs and is closed at the end(false) below
            // it. Its key keeps the trash tools apart from the rest of the row.
            composer.startReplaceGroup(-1550430075);
            List trashed = node.listing(category, true);
            // The LinkedHashSet drops repeated keys and keeps listing order. For example, items
            // keyed a, b, a give {a, b}.
            Set<String> keys = new LinkedHashSet<>();
            for (Object item : trashed) {
                keys.add(((DriveObject) item).getStorageKey());
            }
            Collection selected = (Collection) selectedItems.getValue();
            // With keys {a, b}, a selection of {a, b, c} counts as all selected, so the button
            // clears it. A selection of {a} does not, so the button selects {a, b}.
            boolean allSelected = selected.containsAll(keys);
            Buttons.iconButton((Function0) () -> {
                // allSelected and keys are captured when the row is composed. A tap acts on the
                // state as of the last composition.
                selectedItems.setValue(allSelected ? Collections.emptySet() : keys);
                return Unit.INSTANCE;
            }, null, true, new ComposableBlock(-1550430079, true, new SelectAllIcon(allSelected)), composer, 0, 0);
            // Restore appears only when something is selected. It receives the whole trash listing
            // along with selectedItems.
            if (!selected.isEmpty()) {
                // Both trash actions are disabled while node.isBusy() is true.
                Buttons.textButton(new DeleteOrRestoreAction(node, trashed, selectedItems, overlayShown, (byte) 1), null, !node.isBusy(),
                        FileScreens.label(-1550430080, StringResources.getString("Restore", new Object[0])), composer);
            }
            // Empty Trash is handed the whole trash listing, fetched again here, whatever is
            // selected.
            Buttons.textButton(new DeleteOrRestoreAction(node, node.listing(category, true), selectedItems, overlayShown, (byte) 0), null,
                    !node.isBusy(), FileScreens.label(-1550430076, StringResources.getString("Empty Trash", new Object[0])), composer);
            composer.end(false);
        }
        // True means grid, so the button shows the list icon and the "List view" label.
        boolean grid = FileScreens.readFlag(viewMode);
        // The description names what a tap switches to.
        iconButton(-1550430071, new Tool(this, (byte) 3), true, grid ? Outlined.ViewList : Outlined.GridView,
                StringResources.getString(grid ? "List view" : "Grid view", new Object[0]), composer);
        Buttons.button(new Tool(this, (byte) 4), null, true, null, null, SortMenuContents.optionsIcon, composer, 0, 0);
        // The menu shows while sortOrder reads true. Dismissing it runs Tool kind 5, which sets it
        // back to false.
        SwitchKt.Menu(FileScreens.readFlag(sortOrder), new Tool(this, (byte) 5), null, 0L, null, null, null, 0L, 0.0f,
                new ComposableBlock(-1550430072, true,
                new BackupListContent(category, node, gridState, listState, currentPath, inTrash, sortOrder, sortSpec)), composer, 48);
        composer.end(false);
        return Unit.INSTANCE;
    }

    /**
     * Wraps the icon and description in a FileScreenContent of kind 1 under its own group key.
     * Each caller passes a distinct key.
     */
    private static void iconButton(int key, Object onClick, boolean enabled, Object icon, String description, Composer composer) {
        Buttons.iconButton(onClick, null, enabled, new ComposableBlock(key, true, new FileScreenContent(icon, description, null, (byte) 1)),
                composer, 0, 0);
    }

    /**
     * The tools' actions: 0 types into the search field, 1 refreshes, 2 toggles the trash, 3 toggles grid and list,
     * 4 opens the sort menu and 5 closes it.
     */
    static final class Tool implements Function0, Function1 {
        final FilesBodyContent owner;
        final byte kind;

        Tool(FilesBodyContent owner, byte kind) {
            this.owner = owner;
            this.kind = kind;
        }

        @Override
        public Object invoke(Object text) {
            owner.queryState.setValue(String.valueOf(text));
            return Unit.INSTANCE;
        }

        @Override
        public Object invoke() {
            // Any kind other than 1 to 4 lands in default. That includes 0, which closes the sort
            // menu if run through this method.
            switch (kind) {
                case 1:
                    owner.onRefresh.refresh();
                    break;
                case 2:
                    owner.inTrash.setValue(!FileScreens.readFlag(owner.inTrash));
                    // Clearing the selection on every toggle keeps keys picked in one listing from
                    // carrying into the other.
                    owner.selectedItems.setValue(Collections.emptySet());
                    break;
                case 3:
                    owner.viewMode.setValue(!FileScreens.readFlag(owner.viewMode));
                    // Saved right after the flip, so the stored preference matches the new view.
                    owner.node.saveDisplayPrefs();
                    break;
                case 4:
                    owner.sortOrder.setValue(Boolean.TRUE);
                    break;
                default:
                    owner.sortOrder.setValue(Boolean.FALSE);
                    break;
            }
            return Unit.INSTANCE;
        }
    }
}
