/*
 * Renders a files screen as a full-width column. It first picks a title from the trash flag,
 * category and current path, builds an optional navigation callback and root actions, and passes
 * both to a scaffold along with a body lambda. It then adds a search-results surface when the
 * query is non-empty. Next it shows one of three things: a not-connected message when no identity
 * is active, a grid or a list of files, or an empty-state message. Last comes an overlay whenever
 * the isLoadingMore flag reads true. The state holders are shared by reference with every lambda
 * and callback built here, and render reads their current values on each pass.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.util.List;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import kotlin.text.StringsKt;

public final class FilesContent implements Renderer {

    public final AccountState node;

    public final MutableStateHolder selectionMode;

    public final MutableStateHolder focusedItem;

    public final MutableStateHolder emptyState;

    public final MutableStateHolder onDismiss;

    public final MutableStateHolder onRetry;

    public final MutableStateHolder queryState;

    public final MutableStateHolder anchorItem;

    public final Function0 onNavigate;

    public final MutableStateHolder isLoading;

    public final MutableStateHolder currentPath;

    public final long contentKey;

    public final MutableStateHolder inTrash;

    public final String category;

    public final boolean isSearching;

    public final boolean isSelecting;

    public final LazyGridState fileActions;

    public final MutableStateHolder isLoadingMore;

    public final List files;

    public final SortSpec onFileOpen;

    public final MutableStateHolder expandedState;

    public final String query;

    public final LazyListState itemActions;

    public final MutableStateHolder viewMode;

    public final RefreshHandler onRefresh;

    public final MutableStateHolder secondaryEmptyState;

    public final MutableStateHolder errorState;

    public final SearchStateHolder listState;

    public final Counter scrollState;

    public final List pendingFiles;

    public final MutableStateHolder selectedItems;

    public final MutableStateHolder sortOrder;

    /**
     * Stores every argument unchanged, in a parameter order that differs from the field order.
     * Holders are kept as holders, not snapshots, so later changes to their values show up on the
     * next render.
     */
    public FilesContent(String category, Function0 onNavigate, String query, MutableStateHolder queryState, MutableStateHolder inTrash, boolean isSearching, MutableStateHolder currentPath, long contentKey, AccountState node, List files, List pendingFiles, LazyGridState fileActions, SearchStateHolder listState, MutableStateHolder expandedState, LazyListState itemActions, RefreshHandler onRefresh, MutableStateHolder isLoading, MutableStateHolder selectedItems, MutableStateHolder isLoadingMore, MutableStateHolder sortOrder, MutableStateHolder viewMode, SortSpec onFileOpen, boolean isSelecting, MutableStateHolder selectionMode, MutableStateHolder anchorItem, MutableStateHolder focusedItem, Counter scrollState, MutableStateHolder errorState, MutableStateHolder secondaryEmptyState, MutableStateHolder emptyState, MutableStateHolder onDismiss, MutableStateHolder onRetry) {
        this.category = category;
        this.onNavigate = onNavigate;
        this.query = query;
        this.queryState = queryState;
        this.inTrash = inTrash;
        this.isSearching = isSearching;
        this.currentPath = currentPath;
        this.contentKey = contentKey;
        this.node = node;
        this.files = files;
        this.pendingFiles = pendingFiles;
        this.fileActions = fileActions;
        this.listState = listState;
        this.expandedState = expandedState;
        this.itemActions = itemActions;
        this.onRefresh = onRefresh;
        this.isLoading = isLoading;
        this.selectedItems = selectedItems;
        this.isLoadingMore = isLoadingMore;
        this.sortOrder = sortOrder;
        this.viewMode = viewMode;
        this.onFileOpen = onFileOpen;
        this.isSelecting = isSelecting;
        this.selectionMode = selectionMode;
        this.anchorItem = anchorItem;
        this.focusedItem = focusedItem;
        this.scrollState = scrollState;
        this.errorState = errorState;
        this.secondaryEmptyState = secondaryEmptyState;
        this.emptyState = emptyState;
        this.onDismiss = onDismiss;
        this.onRetry = onRetry;
    }

    @Override
    public final Object render(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        AlignmentValue topStart = Alignments.topStart;
        // When (changed & 0x11) equals 16, the second argument is false and the composer may skip
        // the whole body through skipToGroupEnd at the end of the method.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            // Column filling the width
            Modifier fillWidth = SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F);
            // Sets up the column node in the composer's order: open a reusable node, create it on
            // first insertion or reuse it otherwise, then apply the measure policy, the
            // composition locals, the key hash and the modifier. The closing end(true) at the
            // bottom of the method ends this node.
            MeasurePolicy columnPolicy = RowLayout.measurePolicy(Arrangements.top, Alignments.start, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            Measurer locals = composer.currentLocals();
            Modifier columnModifier = Modifiers.materialize(composer, fillWidth);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory factory = SemanticsConfigHolder.nodeFactory;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Policy eagerPolicy = NodeSetters.SetMeasurePolicy;
            ComposeUpdater.update(eagerPolicy, composer, columnPolicy);
            Policy sharedPolicy = NodeSetters.SetCompositionLocalMap;
            ComposeUpdater.update(sharedPolicy, composer, locals);
            Integer boxedKeyHash = keyHash;
            Policy strictPolicy = NodeSetters.SetCompositeKeyHash;
            ComposeUpdater.update(strictPolicy, composer, boxedKeyHash);
            ComposeUpdater.commitKeyHash(composer);
            Policy pinnedPolicy = NodeSetters.SetModifier;
            ComposeUpdater.update(pinnedPolicy, composer, columnModifier);

            MutableStateHolder inTrash = this.inTrash;
            boolean trash = (Boolean) inTrash.getValue();
            String category = this.category;
            MutableStateHolder currentPath = this.currentPath;
            String title;
            // Trash wins over the path. Otherwise "/" shows "Files", and any other path shows its
            // last segment: "/docs/photos" gives "photos", and a path with no '/' is returned
            // whole.
            if (trash) {
                title = category.equals("backups") ? StringResources.format("Backup Trash", new Object[0]) : StringResources.format("Files Trash", new Object[0]);
            } else if (Equality.areEqual((String) currentPath.getValue(), "/")) {
                title = StringResources.format("Files", new Object[0]);
            } else {
                String path = (String) currentPath.getValue();
                title = StringsKt.substringAfterLast(path, '/', path);
            }

            Function0 onNavigate = this.onNavigate;
            String query = this.query;
            MutableStateHolder queryState = this.queryState;
            EmptyMarker empty = ComposerDefaults.EMPTY;
            ComposableBlock actions = null;
            Function0 navigationAction;
            // The navigation callback is dropped only when there is no onNavigate, the path equals
            // the query string, trash is off and the search text is empty. Each branch opens its
            // own replace group with a distinct key, so their remembered slots are kept apart.
            if (onNavigate == null && (Equality.areEqual((String) currentPath.getValue(), query) && !(Boolean) inTrash.getValue()
                    && ((String) queryState.getValue()).length() <= 0)) {
                composer.startReplaceGroup(-694088446);
                composer.end(false);
                navigationAction = null;
            } else {
                composer.startReplaceGroup(-694102209);
                boolean searching = this.isSearching;
                // The remembered ShareBundleAction is rebuilt when any of its six inputs changes,
                // or on first composition, when the slot still holds the EMPTY sentinel.
                boolean invalid = composer.changed(queryState) | composer.changed(inTrash) | composer.changedBoolean(searching)
                        | composer.changed(currentPath) | composer.changed(query) | composer.changed(onNavigate);
                Object remembered = composer.rememberedValue();
                if (invalid || remembered == empty) {
                    remembered = new ShareBundleAction(searching, query, onNavigate, queryState, inTrash, currentPath);
                    composer.updateRememberedValue(remembered);
                }
                navigationAction = (Function0) remembered;
                composer.end(false);
            }
            Function0 navigationCallback = navigationAction;

            boolean filesCategory = category.equals("files");
            AccountState node = this.node;
            // Root actions appear only for the "files" category at "/", outside trash, with an
            // empty search and no onNavigate. Both branches open a group, which the shared end
            // call below closes.
            if (filesCategory && Equality.areEqual((String) currentPath.getValue(), "/") && !(Boolean) inTrash.getValue()
                    && ((String) queryState.getValue()).length() == 0 && onNavigate == null) {
                composer.startReplaceGroup(947445171);
                actions = ComposeLambdas.composableLambda(1372966272, new FilesRootActions(node), composer);
            } else {
                composer.startReplaceGroup(-693940638);
            }
            composer.end(false);

            List files = this.files;
            MutableStateHolder selectedItems = this.selectedItems;
            MutableStateHolder isLoadingMore = this.isLoadingMore;
            LazyGridState fileActions = this.fileActions;
            LazyListState itemActions = this.itemActions;
            // The body lambda takes the same holders, not their values, so edits made inside the
            // body reach this screen's later reads.
            ComposableBlock body = ComposeLambdas.composableLambda(-1550430066,
                    new FilesBodyContent(files, node, category, onRefresh, isLoading, inTrash, selectedItems, isLoadingMore, sortOrder, viewMode,
                    fileActions, itemActions, currentPath, onFileOpen, isSelecting, onNavigate, queryState, selectionMode, anchorItem, focusedItem), composer);
            // contentKey is handed to the scaffold unchanged together with the title, the
            // navigation callback and the optional actions.
            FileScreens.topBarScaffold(title, navigationCallback, this.contentKey, actions, body, composer, 24576, 0);
            // The search-results surface is emitted after the scaffold and painted with the
            // background colour read from the AppColors composition local.
            if (((String) queryState.getValue()).length() > 0) {
                composer.startReplaceGroup(947615783);
                BoxBackground.surface(null, null, ((AppColors) composer.consume(TypographyKey.LOCAL)).background, 0L, 0.0F, 0.0F,
                        ComposeLambdas.composableLambda(111375589, new SearchResultsContent(queryState, files, scrollState, (byte) 0), composer), composer, 12582912, 123);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-687716953);
                composer.end(false);
            }

            Account identity = node.getActiveIdentity();
            MutableStateHolder errorState = this.errorState;
            // With no active identity, a full-size box shows the not-connected message. end(true)
            // closes the box node and end(false) closes the replace group.
            if (identity == null) {
                composer.startReplaceGroup(947648270);
                Modifier boxModifier = LayoutModifiers.fillMaxSize();
                StandinPolicy boxPolicy = BoxLayout.measurePolicy(topStart, false);
                int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
                Measurer boxLocals = composer.currentLocals();
                Modifier materialized = Modifiers.materialize(composer, boxModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposeUpdater.update(eagerPolicy, composer, boxPolicy);
                ComposeUpdater.update(sharedPolicy, composer, boxLocals);
                NodeUpdates.setCompositeKeyHash(boxKeyHash, composer, strictPolicy, composer);
                ComposeUpdater.update(pinnedPolicy, composer, materialized);
                String notConnectedTitle = StringResources.format("Not connected", new Object[0]);
                String notConnectedMessage = StringResources.format("Tap here to connect to your node and see your files.", new Object[0]);
                IconPainter icon = CloudIcons.get();
                // The connect action is recreated only when the node instance changes or the slot
                // is still empty.
                boolean nodeChanged = composer.changedInstance(node);
                Object connectAction = composer.rememberedValue();
                if (nodeChanged || connectAction == empty) {
                    connectAction = new BackupSettingsAction(node, (byte) 1);
                    composer.updateRememberedValue(connectAction);
                }
                FileScreens.emptyMessage(notConnectedTitle, notConnectedMessage, icon, (Function0) connectAction, composer, 0, 0);
                composer.end(true);
                composer.end(false);
            } else {
                List pendingFiles = this.pendingFiles;
                // Either the loaded files or the pending files are enough to show item content.
                // The empty-state message appears only when both lists are empty.
                if (!files.isEmpty() || !pendingFiles.isEmpty()) {
                    composer.startReplaceGroup(-686893562);
                    // The click handler captures node, files, the loading and error holders, and
                    // the path and query holders. It is rebuilt whenever inTrash, currentPath,
                    // queryState, node or files changes.
                    boolean clickInvalid = composer.changed(inTrash) | composer.changed(currentPath) | composer.changed(queryState)
                            | composer.changedInstance(node) | composer.changedInstance(files);
                    Object clickHandler = composer.rememberedValue();
                    if (clickInvalid || clickHandler == empty) {
                        clickHandler = new ItemCallback(node, files, isLoadingMore, errorState, inTrash, currentPath, queryState);
                        composer.updateRememberedValue(clickHandler);
                    }
                    Function1 onItemClick = (Function1) clickHandler;
                    Object stateHandler = composer.rememberedValue();
                    // The item-state callback is created only on first composition and is never
                    // invalidated, so it keeps the two empty-state holders it captured then.
                    if (stateHandler == empty) {
                        stateHandler = new ItemStateCallback(secondaryEmptyState, emptyState, (byte) 1);
                        composer.updateRememberedValue(stateHandler);
                    }
                    Function2 onItemState = (Function2) stateHandler;
                    SearchStateHolder listState = this.listState;
                    MutableStateHolder expandedState = this.expandedState;
                    // node.isGrid chooses the grid or the list layout. Each branch has its own
                    // replace group, and its ActionRunnable is built with that layout's scroll
                    // state and a different byte argument.
                    if (node.isGrid()) {
                        composer.startReplaceGroup(-686378590);
                        boolean refreshInvalid = composer.changed(fileActions) | composer.changedInstance(pendingFiles);
                        Object refreshAction = composer.rememberedValue();
                        if (refreshInvalid || refreshAction == empty) {
                            refreshAction = new ActionRunnable(fileActions, pendingFiles, (byte) 1);
                            composer.updateRememberedValue(refreshAction);
                        }
                        // PageList receives the same node and files as the grid, plus the
                        // remembered action built just above.
                        FilePreviewKt.PageList(node, files, (Function0) refreshAction, composer, 8);
                        AdaptiveColumns cells = new AdaptiveColumns(96.0F);
                        Modifier gridModifier = LayoutModifiers.fillMaxSize();
                        // The grid gets 16 of content padding on every side; the two spacing
                        // values are 12 and 16, passed in the argument order verticalGrid expects.
                        PaletteKey contentPadding = new PaletteKey(16.0F, 16.0F, 16.0F, 16.0F);
                        Padding rowSpacing = new Padding(12.0F, true, new DpHolder((byte) 0));
                        Padding columnSpacing = new Padding(16.0F, true, new DpHolder((byte) 0));
                        // The items lambda is rebuilt when any of the listed inputs changes,
                        // including the click handler, so a new handler also yields new item
                        // content.
                        boolean itemsInvalid = composer.changedInstance(pendingFiles) | composer.changedInstance(node) | composer.changedInstance(listState)
                                | composer.changed(expandedState) | composer.changedInstance(files) | composer.changed(inTrash) | composer.changed(onItemClick);
                        Object itemsContent = composer.rememberedValue();
                        if (itemsInvalid || itemsContent == empty) {
                            itemsContent = new FileItemsContent(pendingFiles, files, node, listState, expandedState, isLoadingMore, onItemClick, inTrash, onItemState, errorState);
                            composer.updateRememberedValue(itemsContent);
                        }
                        LazyGridKt.verticalGrid(cells, gridModifier, fileActions, contentPadding, columnSpacing, rowSpacing, null, false, null, (Function1) itemsContent, composer, 1772544, 912);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-685342818);
                        // This mirrors the grid branch but uses the list's LazyListState. A change
                        // in it or in the pending list rebuilds the action.
                        boolean refreshInvalid = composer.changed(itemActions) | composer.changedInstance(pendingFiles);
                        Object refreshAction = composer.rememberedValue();
                        if (refreshInvalid || refreshAction == empty) {
                            refreshAction = new ActionRunnable(itemActions, pendingFiles, (byte) 2);
                            composer.updateRememberedValue(refreshAction);
                        }
                        FilePreviewKt.PageList(node, files, (Function0) refreshAction, composer, 8);
                        Modifier listModifier = LayoutModifiers.fillMaxSize();
                        // List content padding comes from paddingOf with 16 as its first argument.
                        Mod contentPadding = PaddingModifiers.paddingOf(16.0F, 2);
                        boolean itemsInvalid = composer.changedInstance(pendingFiles) | composer.changedInstance(node) | composer.changedInstance(listState)
                                | composer.changed(expandedState) | composer.changedInstance(files) | composer.changed(onItemClick) | composer.changed(inTrash);
                        Object itemsContent = composer.rememberedValue();
                        if (itemsInvalid || itemsContent == empty) {
                            itemsContent = new FileItemsContent(pendingFiles, files, node, listState, expandedState, isLoadingMore, onItemClick, errorState, inTrash, onItemState);
                            composer.updateRememberedValue(itemsContent);
                        }
                        LazyListKt.column(384, 504, null, null, null, null, (Function1) itemsContent, composer, itemActions, listModifier, contentPadding, false);
                        composer.end(false);
                    }
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(947656218);
                    Modifier boxModifier = LayoutModifiers.fillMaxSize();
                    StandinPolicy boxPolicy = BoxLayout.measurePolicy(topStart, false);
                    int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
                    Measurer boxLocals = composer.currentLocals();
                    Modifier materialized = Modifiers.materialize(composer, boxModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUpdater.update(eagerPolicy, composer, boxPolicy);
                    ComposeUpdater.update(sharedPolicy, composer, boxLocals);
                    NodeUpdates.setCompositeKeyHash(boxKeyHash, composer, strictPolicy, composer);
                    ComposeUpdater.update(pinnedPolicy, composer, materialized);
                    // The search text takes precedence over trash. A non-empty query gives "No
                    // results" with the search icon; otherwise trash gives "Trash is empty" with
                    // the delete icon; otherwise the text is "No files" with the new-folder icon.
                    // Each of the three values is chosen by the same two tests.
                    FileScreens.emptyMessage(((String) queryState.getValue()).length() > 0 ? StringResources.format("No results", new Object[0])
                            : ((Boolean) inTrash.getValue()).booleanValue() ? StringResources.format("Trash is empty", new Object[0])
                            : StringResources.format("No files", new Object[0]),
                            ((String) queryState.getValue()).length() > 0 ? StringResources.format("Try another keyword.", new Object[0])
                            : ((Boolean) inTrash.getValue()).booleanValue()
                            ? StringResources.format("Deleted items will appear here.", new Object[0])
                            : StringResources.format("Files saved on your node appear here.", new Object[0]),
                            ((String) queryState.getValue()).length() > 0 ? ColorPalette.searchIcon()
                            : ((Boolean) inTrash.getValue()).booleanValue() ? DeleteIcons.icon() : CreateNewFolderIcons.icon(), null, composer, 0, 8);
                    composer.end(true);
                    composer.end(false);
                }
            }

            // The overlay surface is emitted last in the column, after the file content, and only
            // while readFlag reports true for isLoadingMore. It gets the selection, dismiss and
            // retry holders so it can act on the screen state.
            if (FileScreens.readFlag(isLoadingMore)) {
                composer.startReplaceGroup(947770509);
                BoxBackground.surface(null, null, ((AppColors) composer.consume(TypographyKey.LOCAL)).background, 0L, 0.0F, 0.0F,
                        ComposeLambdas.composableLambda(1315049453, new OverlayContent(files, node, category, errorState, inTrash, isLoadingMore, selectedItems, onDismiss, onRetry), composer), composer, 12582912, 123);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-681469337);
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // Returns Unit, which is the result type of the render function.
        return Unit.INSTANCE;
    }
}
