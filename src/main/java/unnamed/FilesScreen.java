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
 * items (the account's listing of the files area, or of its trash, whose parent is the current
 * folder, sorted by the folder's sort with folders first), shown through FilesContent. System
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
        composer.startReplaceGroup(-1550430100);
        MutableStateHolder queryState = state(composer, "");
        MutableStateHolder inTrash = state(composer, Boolean.FALSE);
        MutableStateHolder currentPath = state(composer, ROOT);
        MutableStateHolder expandedState = state(composer, null);
        MutableStateHolder selectedItems = state(composer, Collections.emptyList());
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

        boolean trash = FileScreens.readFlag(inTrash);
        String path = (String) currentPath.getValue();
        SortSpec sort = node.getFolderSorts().get(node.sortKey(path, CATEGORY, trash));
        if (sort == null) {
            sort = new SortSpec("Date", false);
        }
        List<DriveObject> items = new ArrayList<>();
        for (DriveObject item : node.listing(CATEGORY, trash)) {
            if (Equality.areEqual(item.getParentPath(), path)) {
                items.add(item);
            }
        }
        SortSpec folderSort = sort;
        items.sort((first, second) -> node.compare(first, second, folderSort));

        ShareBundleAction back = new ShareBundleAction(false, ROOT, null, queryState, inTrash, currentPath);
        boolean canGoBack = ((String) queryState.getValue()).length() > 0 || trash || !ROOT.equals(path);
        BackHandlers.backHandler(canGoBack, back, composer, 0);

        long surface = ((ColorScheme) composer.consume(TypographyKey.localColors)).surface;
        FilesContent content = new FilesContent(CATEGORY, null, ROOT, queryState, inTrash, false, currentPath, surface, node, items,
                Collections.emptyList(), gridState, searchState, expandedState, listState, onRefresh,
                (MutableStateHolder) node.getFilesLoading(), selectedItems, overlayShown, sortOrder, (MutableStateHolder) node.getGridView(),
                sort, false, selectionMode, anchorItem, focusedItem, scrollState, errorState, menuItem, menuOpen, onDismiss, onRetry);
        content.render(RowScopes.INSTANCE, composer, 0);
        // "Add Shared Drive" opens the network drive connector over Files until it closes.
        Buttons.button(DialogContents.secondIcon, (kotlin.jvm.functions.Function0<Unit>) () -> {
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
