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
            // A hold opens the item's menu (FileActionsContent kind 0); expandedState keeps the item whose menu is open.
            ItemClick open = new ItemClick(onItemClick, item);
            ItemMenu menu = new ItemMenu(this, item);
            Buttons.textButton(open, Clickable.combinedClickable(null, true, null, menu, open, 0), true, null, null, null,
                    new ComposableBlock(-1902271364, true, new FileScreenContent(item.isFolder() ? Outlined.Folder : Outlined.Description,
                    item.getDisplayName(), null, (byte) 2)), composer, 0, 0);
            SwitchKt.Menu(Equality.areEqual(expandedState.getValue(), item), menu, null, 0L, null, null, null, 0L, 0.0f,
                    new ComposableBlock(-1268125953, true, new FileActionsContent(item, FileScreens.readFlag(inTrash), node, menu, menu)),
                    composer, 48);
        }
        composer.end(false);
        return Unit.INSTANCE;
    }

    /**
     * An item's menu: a hold opens it, a dismissal closes it, and a picked label runs on the item: Delete moves it to the
     * trash, Restore puts it back, Delete permanently purges it (AccountState.runFileAction).
     */
    static final class ItemMenu implements Function0, Function1 {
        final FileItemsContent owner;
        final DriveObject item;

        ItemMenu(FileItemsContent owner, DriveObject item) {
            this.owner = owner;
            this.item = item;
        }

        /** The hold (while the menu is closed) or the dismissal. */
        @Override
        public Object invoke() {
            boolean open = !Equality.areEqual(owner.expandedState.getValue(), item);
            owner.expandedState.setValue(open ? item : null);
            return Unit.INSTANCE;
        }

        @Override
        public Object invoke(Object label) {
            String action = (String) label;
            owner.expandedState.setValue(null);
            if (action.equals("Delete") || action.equals("Restore") || action.equals("Delete permanently")) {
                owner.node.runFileAction(action, java.util.Collections.singletonList(item), "");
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
