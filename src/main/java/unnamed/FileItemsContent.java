package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * The items of the files screen's grid or list: the pending items (uploads still running, shown
 * by name and not tappable) and then the folder's files and folders, each a button with its icon
 * and name that hands the item to onItemClick.
 */
public final class FileItemsContent implements Function1, Function4 {
    public final List pendingFiles;
    public final List files;
    public final AccountState node;
    public final SearchStateHolder listState;
    public final MutableStateHolder expandedState;
    public final MutableStateHolder overlayShown;
    public final Function1 onItemClick;
    public final MutableStateHolder inTrash;
    public final Function2 onItemState;
    public final MutableStateHolder errorState;

    /** The grid's order. */
    public FileItemsContent(List pendingFiles, List files, AccountState node, SearchStateHolder listState, MutableStateHolder expandedState,
            MutableStateHolder overlayShown, Function1 onItemClick, MutableStateHolder inTrash, Function2 onItemState, MutableStateHolder errorState) {
        this.pendingFiles = pendingFiles;
        this.files = files;
        this.node = node;
        this.listState = listState;
        this.expandedState = expandedState;
        this.overlayShown = overlayShown;
        this.onItemClick = onItemClick;
        this.inTrash = inTrash;
        this.onItemState = onItemState;
        this.errorState = errorState;
    }

    /** The list's order. */
    public FileItemsContent(List pendingFiles, List files, AccountState node, SearchStateHolder listState, MutableStateHolder expandedState,
            MutableStateHolder overlayShown, Function1 onItemClick, MutableStateHolder errorState, MutableStateHolder inTrash, Function2 onItemState) {
        this(pendingFiles, files, node, listState, expandedState, overlayShown, onItemClick, inTrash, onItemState, errorState);
    }

    /** The lazy builder: one item per pending item and per file. */
    @Override
    public final Object invoke(Object scope) {
        ((LazyListScope) scope).items(pendingFiles.size() + files.size(), null, null, this);
        return Unit.INSTANCE;
    }

    /** One item: (scope, index, composer, changed). */
    @Override
    public final Object invoke(Object scope, Object indexArg, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        int index = (Integer) indexArg;
        composer.startReplaceGroup(-1268125952);
        if (index < pendingFiles.size()) {
            Object pending = pendingFiles.get(index);
            String name = pending instanceof DriveObject ? ((DriveObject) pending).getDisplayName() : String.valueOf(pending);
            FileScreens.IconLabel(name, Outlined.Description, false, null, composer, 0, 0);
        } else {
            DriveObject item = (DriveObject) files.get(index - pendingFiles.size());
            // A long press opens the item's actions menu (FileActionsContent kind 0) while expandedState holds it; its
            // Share puts the item in listState's selected item, which shows the new-share dialog for it.
            Widgets.layout("Box", UiHelpers.combinedClickable(Sizes.FILL_MAX_WIDTH, true, null, new ItemAction(expandedState, item, (byte) 0), null, 0),
                    (Function2<Object, Object, Unit>) (c, f) -> {
                        FileScreens.IconLabel(item.getDisplayName(), item.isFolder() ? Outlined.Folder : Outlined.Description, true,
                                new ItemClick(onItemClick, item), (Composer) c, 0, 0);
                        return Unit.INSTANCE;
                    }, composer);
            if (ItemAction.holds(expandedState.getValue(), item)) {
                ItemAction dismiss = new ItemAction(expandedState, null, (byte) 0);
                SwitchKt.Menu(Boolean.TRUE, dismiss, null, new FileActionsContent(item, (Boolean) inTrash.getValue(), node, dismiss,
                        new ItemAction(listState.selectedItem, item, (byte) 1)), composer, 0, 0);
            }
            if (ItemAction.holds(listState.selectedItem.getValue(), item)) {
                SharingScreens.showFileBrowser(node, item, null, new ItemAction(listState.selectedItem, null, (byte) 0), composer, 0, 4);
            }
        }
        composer.end(false);
        return Unit.INSTANCE;
    }

    /**
     * Kind 0 puts item (null closes) in state: a long press opens the item's menu, a dismiss closes the menu or the
     * share dialog. Kind 1 is the menu's action (its label): "Share" puts the item in state.
     */
    static final class ItemAction implements Function0, Function1 {
        final MutableState state;
        final DriveObject item;
        final byte kind;

        ItemAction(MutableState state, DriveObject item, byte kind) {
            this.state = state;
            this.item = item;
            this.kind = kind;
        }

        static boolean holds(Object value, DriveObject item) {
            return value instanceof DriveObject && Equality.areEqual(((DriveObject) value).getPath(), item.getPath());
        }

        @Override
        public Object invoke() {
            state.setValue(item);
            return Unit.INSTANCE;
        }

        @Override
        public Object invoke(Object label) {
            if (Equality.areEqual(label, "Share")) {
                state.setValue(item);
            }
            return Unit.INSTANCE;
        }
    }

    /** A tap on one item. */
    static final class ItemClick implements Function0 {
        final Function1 onItemClick;
        final Object item;

        ItemClick(Function1 onItemClick, Object item) {
            this.onItemClick = onItemClick;
            this.item = item;
        }

        @Override
        public Object invoke() {
            onItemClick.invoke(item);
            return Unit.INSTANCE;
        }
    }
}
