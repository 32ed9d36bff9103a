package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridState;

/**
 * The Files section: the states the files screen holds (search text, trash, current folder, the
 * item menu, the overlay, grid and list positions) kept across recompositions, and the folder's
 * items (the account's listing of the files or backups area whose parent is the current folder, or
 * all of its trash, sorted by the folder's sort with folders first), shown through FilesContent. System
 * back steps back the same way as the title bar's arrow while there is somewhere to go back to.
 */
public final class FilesScreen implements RefreshHandler {
    static final String CATEGORY = "files";
    static final String ROOT = "/";

    private final AccountState node;

    private FilesScreen(AccountState node) {
        this.node = node;
    }

    /** Refresh: the listing is loaded again, with its progress shown. */
    @Override
    public void refresh() {
        node.reloadAll(true, true);
    }

    public static void show(AccountState node, Composer composer) {
        show(node, CATEGORY, ROOT, null, composer);
    }

    /** The files of category ("files" or "backups") from the folder start; back at start runs onClose. */
    public static void show(AccountState node, String category, String start, kotlin.jvm.functions.Function0 onClose, Composer composer) {
        composer.startReplaceGroup(-1550430100);
        MutableStateHolder queryState = state(composer, "");
        MutableStateHolder inTrash = state(composer, Boolean.FALSE);
        MutableStateHolder currentPath = state(composer, start);
        MutableStateHolder expandedState = state(composer, null);
        MutableStateHolder selectedItems = state(composer, Collections.emptySet());
        MutableStateHolder overlayShown = state(composer, Boolean.FALSE);
        MutableStateHolder sortOrder = state(composer, Boolean.FALSE);
        MutableStateHolder selectionMode = state(composer, Boolean.FALSE);
        MutableStateHolder anchorItem = state(composer, null);
        MutableStateHolder focusedItem = state(composer, null);
        MutableStateHolder errorState = state(composer, null);
        MutableStateHolder menuItem = state(composer, null);
        MutableStateHolder menuOpen = state(composer, Boolean.FALSE);
        MutableStateHolder onDismiss = state(composer, null);
        MutableStateHolder onRetry = state(composer, null);
        LazyGridState gridState = (LazyGridState) remember(composer, new LazyGridState(0));
        LazyListState listState = (LazyListState) remember(composer, new LazyListState(0));
        SearchStateHolder searchState = (SearchStateHolder) remember(composer, new SearchStateHolder(node));
        Counter scrollState = (Counter) remember(composer, new Counter(0));
        FilesScreen onRefresh = (FilesScreen) remember(composer, new FilesScreen(node));
        MutableStateHolder openDrive = state(composer, null);
        SearchStateHolder drivesState = (SearchStateHolder) remember(composer, new SearchStateHolder(node));

        boolean trash = FileScreens.readFlag(inTrash);
        String path = (String) currentPath.getValue();
        SortSpec sort = node.getFolderSorts().get(node.sortKey(path, category, trash));
        if (sort == null) {
            sort = new SortSpec("Date", false);
        }
        // With search text, the items are the search's results: everything under the open folder (its subfolders too) whose
        // name holds the text, ignoring case, or whose contents do (ContentSearch, with "Search contents" on).
        String query = ((String) queryState.getValue()).trim();
        MutableStateHolder contentHits = state(composer, Collections.emptySet());
        Counter contentFailures = (Counter) remember(composer, new Counter(0));
        MutableStateHolder contentSearching = state(composer, Boolean.FALSE);
        List<DriveObject> listing = node.listing(category, trash);
        Effects.launchedEffect(new Object[] {query, node.getSearchContents().getValue(), trash, path, listing},
                new ContentSearch(node, trash, (SnapshotState) queryState, (SnapshotState) currentPath, (SnapshotState) contentHits,
                        contentFailures, (SnapshotState) contentSearching), composer);
        List<DriveObject> items = new ArrayList<>();
        for (DriveObject item : listing) {
            if (query.isEmpty() ? trash || Equality.areEqual(item.getParentPath(), path)
                    : (ROOT.equals(path) || item.getPath().startsWith(path + "/"))
                    && (item.getDisplayName().toLowerCase(java.util.Locale.ROOT).contains(query.toLowerCase(java.util.Locale.ROOT))
                    || ((java.util.Set) contentHits.getValue()).contains(item.getStorageKey()))) {
                items.add(item);
            }
        }
        SortSpec folderSort = sort;
        items.sort((first, second) -> node.compare(first, second, folderSort));

        ShareBundleAction back = new ShareBundleAction(false, start, onClose, queryState, inTrash, currentPath);
        boolean canGoBack = ((String) queryState.getValue()).length() > 0 || trash || !start.equals(path) || onClose != null;
        BackHandlers.backHandler(canGoBack, back, composer, 0);

        // An opened network drive (its tile at the Files root) takes the place of the files until it closes.
        DriveEntry drive = (DriveEntry) openDrive.getValue();
        if (drive != null) {
            composer.startReplaceGroup(-1550430102);
            NetworkShareScreensKt.NetworkItem(node, drive, (kotlin.jvm.functions.Function0<Unit>) () -> {
                openDrive.setValue(null);
                return Unit.INSTANCE;
            }, composer, 0);
            composer.end(false);
            composer.end(false);
            return;
        }
        long surface = ((ColorScheme) composer.consume(TypographyKey.localColors)).surface;
        FilesContent content = new FilesContent(category, onClose, start, queryState, inTrash, false, currentPath, surface, node, items,
                Collections.emptyList(), gridState, searchState, expandedState, listState, onRefresh,
                (MutableStateHolder) node.getFilesLoading(), selectedItems, overlayShown, sortOrder, (MutableStateHolder) node.getGridView(),
                sort, false, selectionMode, anchorItem, focusedItem, scrollState, errorState, menuItem, menuOpen, onDismiss, onRetry);
        content.render(RowScopes.INSTANCE, composer, 0);
        // The connected network drives are read-only locations at the Files root ("Alias is the name shown in Files").
        if (CATEGORY.equals(category) && !trash && ROOT.equals(path) && ((String) queryState.getValue()).isEmpty()) {
            composer.startReplaceGroup(-1550430103);
            networkDrives(node, drivesState, openDrive, composer);
            // The upload jobs, with their progress, Cancel and Retry uploads (the uploads go to the root).
            UploadsList.show(node, composer);
            composer.end(false);
        }
        // "Add Shared Drive" opens the network drive connector over Files until it closes.
        if (CATEGORY.equals(category)) Buttons.button(DialogContents.secondIcon, (kotlin.jvm.functions.Function0<Unit>) () -> {
            node.getNetworkConnectorOpen().setValue(true);
            return Unit.INSTANCE;
        }, null, true, DialogContents.secondIcon, composer, 0, 0);
        if (Boolean.TRUE.equals(node.getNetworkConnectorOpen().getValue())) {
            composer.startReplaceGroup(-1550430101);
            ShareConnectViewModel connector = (ShareConnectViewModel) remember(composer, new ShareConnectViewModel(node));
            NetworkShareScreensKt.ConnectorSection(node, connector, composer, 0);
            composer.end(false);
        }
        composer.end(false);
    }

    /**
     * The account's network drives (AccountState.entries, loaded by watchListing), each a tile or row as Files is
     * shown (NetworkShareScreensKt.ActionsSheet): a tap opens it, its menu renames or removes the connection through
     * the dialogs of NetworkShareScreensKt.ServerEntries (the rename field starts with the drive's name).
     */
    private static void networkDrives(AccountState node, SearchStateHolder drivesState, MutableStateHolder openDrive, Composer composer) {
        boolean grid = node.isGrid();
        for (DriveEntry drive : node.entries()) {
            composer.startMovableGroup(-1550430104, drive.id);
            NetworkShareScreensKt.ActionsSheet(drive, grid, true, true, (kotlin.jvm.functions.Function0<Unit>) () -> {
                openDrive.setValue(drive);
                return Unit.INSTANCE;
            }, (kotlin.jvm.functions.Function0<Unit>) () -> {
                drivesState.selectedItem.setValue(drive);
                drivesState.query.setValue(drive.name);
                return Unit.INSTANCE;
            }, (kotlin.jvm.functions.Function0<Unit>) () -> {
                drivesState.pendingItem.setValue(drive);
                return Unit.INSTANCE;
            }, composer, 0);
            composer.endGroup(false);
        }
        NetworkShareScreensKt.ServerEntries(drivesState, composer, 0);
    }

    private static MutableStateHolder state(Composer composer, Object initial) {
        return (MutableStateHolder) remember(composer, StateFactory.mutableStateOf(initial));
    }

    private static Object remember(Composer composer, Object value) {
        Object kept = composer.rememberedValue();
        if (kept == ComposerDefaults.EMPTY) {
            kept = value;
            composer.updateRememberedValue(kept);
        }
        return kept;
    }
}
