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
 * (a file's preview) and name that hands the item to onItemClick.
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
            // A hold opens the item's menu (FileActionsContent kind 0); expandedState keeps the item whose menu is open, matched
            // by path, since a listing that comes in meanwhile brings new item objects.
            ItemClick open = new ItemClick(onItemClick, item);
            ItemMenu menu = ItemMenu.remember(node, expandedState, listState.selectedItem, listState.pendingItem, item, composer);
            // A folder shows its icon, a file its preview (PreviewLoader: the node's thumbnail, a text file's first lines, else
            // the Description icon).
            FileScreenContent label = new FileScreenContent(item.isFolder() ? Outlined.Folder : null, item.getDisplayName(), null, (byte) 2);
            Buttons.textButton(open, Clickable.combinedClickable(null, true, null, menu, open, 0), true, null, null, null,
                    new ComposableBlock(-1902271364, true, item.isFolder() ? label : (Function2) (tile, tileChanged) -> {
                        FilePreviewKt.PreviewLoader(node, item, Outlined.Description, Sizes.size(ModifierRoot.INSTANCE, 40.0F), true,
                                (Composer) tile, 0);
                        return label.invoke(tile, tileChanged);
                    }), composer, 0, 0);
            menu.show(FileScreens.readFlag(inTrash), composer);
            // Share puts the item in listState's selected item, which shows the new-share dialog for it.
            if (ItemAction.holds(listState.selectedItem.getValue(), item)) {
                SharingScreens.showFileBrowser(node, item, null, new ItemAction(listState.selectedItem, null), composer, 0, 4);
            }
            // Rename puts the item in listState's pending item, which shows the name dialog for it.
            if (ItemAction.holds(listState.pendingItem.getValue(), item)) {
                ItemRename.dialog(node, item, listState.pendingItem, composer);
            }
        }
        composer.end(false);
        return Unit.INSTANCE;
    }

    /**
     * An item's menu: a hold opens it, a dismissal closes it, and a picked label runs on the item: Delete moves it to the
     * trash, Restore puts it back, Delete permanently purges it (AccountState.runFileAction), Move, Copy and Copy to Files open
     * the folder picker, Rename the name dialog (ItemRename), Share the new-share dialog, Request files the upload-link
     * dialog at the folder, and Download queues the file's download to the phone.
     */
    static final class ItemMenu implements Function0, Function1, Function2 {
        final AccountState node;
        /** The item whose menu is open (matched by path), or null. */
        final MutableState expanded;
        /** Where Share puts the item to open its new-share dialog; null where the screen has none. */
        final MutableState shareTarget;
        /** Where Rename puts the item to open its name dialog; null where the screen has none. */
        final MutableState renameTarget;
        final DriveObject item;

        /** The action (Move, Copy or Copy to Files) whose folder picker is open for this item, or Request files, or null. */
        final MutableStateHolder moving;

        /** In a trash, the item whose Delete permanently waits for its confirmation, or null. */
        final MutableStateHolder pendingDelete;

        ItemMenu(AccountState node, MutableState expanded, MutableState shareTarget, MutableState renameTarget, DriveObject item,
                MutableStateHolder moving, MutableStateHolder pendingDelete) {
            this.node = node;
            this.expanded = expanded;
            this.shareTarget = shareTarget;
            this.renameTarget = renameTarget;
            this.item = item;
            this.moving = moving;
            this.pendingDelete = pendingDelete;
        }

        /** The menu of item, with its folder picker's state kept in the composition. */
        static ItemMenu remember(AccountState node, MutableState expanded, MutableState shareTarget, MutableState renameTarget,
                DriveObject item, Composer composer) {
            Object kept = composer.rememberedValue();
            if (kept == ComposerDefaults.EMPTY) {
                kept = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(kept);
            }
            Object deleting = composer.rememberedValue();
            if (deleting == ComposerDefaults.EMPTY) {
                deleting = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(deleting);
            }
            return new ItemMenu(node, expanded, shareTarget, renameTarget, item, (MutableStateHolder) kept, (MutableStateHolder) deleting);
        }

        /**
         * The menu (FileActionsContent kind 0) while it is open, and the folder picker while an action waits for its folder.
         * In a trash, Delete permanently first asks for its confirmation (DispatchTask2 kind 17, FileScreens.deleteDialog).
         */
        void show(boolean inTrash, Composer composer) {
            Function1 onAction = inTrash ? new DispatchTask2(item, this, pendingDelete, (byte) 17) : this;
            SwitchKt.Menu(ItemAction.holds(expanded.getValue(), item), this, null, 0L, null, null, null, 0L, 0.0f,
                    new ComposableBlock(-1268125953, true, new FileActionsContent(item, inTrash, node, this, onAction)), composer, 48);
            DriveObject deleting = (DriveObject) pendingDelete.getValue();
            if (deleting != null) {
                composer.startReplaceGroup(-1268125955);
                String title = deleting.getTrashPath() != null ? "Delete permanently" : "Delete";
                FileScreens.deleteDialog(node, deleting, title, (Function0) () -> Unit.INSTANCE, (Function0) () -> {
                    node.runFileAction(title, java.util.Collections.singletonList(deleting), "");
                    return Unit.INSTANCE;
                }, (Function0) () -> {
                    pendingDelete.setValue(null);
                    return Unit.INSTANCE;
                }, composer, 0, 0);
                composer.end(false);
            }
            if ("Request files".equals(moving.getValue())) {
                // Request files opens the upload-link dialog starting at this folder.
                SharingScreens.showFileBrowser(node, null, item.getPath(), new MovePick(this, null), composer, 0, 0);
            } else if (moving.getValue() != null) {
                Widgets.dialog("Dialog", new MovePick(this, null), new ComposableBlock(-1268125954, true, new MovePicker(this)), composer);
            }
        }

        /** The hold (while the menu is closed) or the dismissal. */
        @Override
        public Object invoke() {
            boolean open = !ItemAction.holds(expanded.getValue(), item);
            expanded.setValue(open ? item : null);
            return Unit.INSTANCE;
        }

        /** The action picked in a trash that is not a delete (DispatchTask2 kind 17 hands it on with the item). */
        @Override
        public Object invoke(Object target, Object label) {
            return invoke(label);
        }

        @Override
        public Object invoke(Object label) {
            String action = (String) label;
            expanded.setValue(null);
            if (action.equals("Delete") || action.equals("Restore") || action.equals("Delete permanently")) {
                node.runFileAction(action, java.util.Collections.singletonList(item), "");
            } else if (action.equals("Move") || action.equals("Copy") || action.equals("Copy to Files")
                    || action.equals("Request files")) {
                moving.setValue(action);
            } else if (action.equals("Download")) {
                Account account = node.getActiveIdentity();
                if (account != null) {
                    node.runSyncAction(new ResumableActionLambda(node, account, item, null, (byte) 5));
                }
            } else if (action.equals("Rename") && renameTarget != null) {
                renameTarget.setValue(item);
            } else if (action.equals("Share") && shareTarget != null) {
                shareTarget.setValue(item);
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * The folder picker of Move and Copy: "Where should it go?" over the root and folders of the item's area; Copy to Files
     * picks among the files area's.
     */
    static final class MovePicker implements Function2 {
        final ItemMenu menu;

        MovePicker(ItemMenu menu) {
            this.menu = menu;
        }

        @Override
        public Object invoke(Object composerArg, Object changed) {
            Composer composer = (Composer) composerArg;
            new ConnectionActionsContent((byte) -1).invoke(composer, 0);
            List<String> folders = new java.util.ArrayList<>();
            folders.add("/");
            String area = "Copy to Files".equals(menu.moving.getValue()) ? "files" : menu.item.area;
            for (Object element : menu.node.listing(area, false)) {
                DriveObject folder = (DriveObject) element;
                if (folder.isFolder()) {
                    folders.add(folder.getPath());
                }
            }
            for (String folder : folders) {
                composer.startMovableGroup(-1268125955, folder);
                MenuItems.item(FileScreens.label(-1268125956, folder.equals("/") ? StringResources.getString("Files", new Object[0]) : folder),
                        new MovePick(menu, folder), null, null, null, true, null, null, composer, 0, 0);
                composer.end(false);
            }
            return Unit.INSTANCE;
        }
    }

    /** A folder picked for the picker's action (null closes the picker): the item is moved or copied into it. */
    static final class MovePick implements Function0 {
        final ItemMenu menu;
        final String folder;

        MovePick(ItemMenu menu, String folder) {
            this.menu = menu;
            this.folder = folder;
        }

        @Override
        public Object invoke() {
            Object action = menu.moving.getValue();
            menu.moving.setValue(null);
            if (folder != null && action != null) {
                menu.node.runFileAction((String) action, java.util.Collections.singletonList(menu.item), folder);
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

    /** Puts item (null closes) in state: the share dialog's dismissal; holds matches a kept item by its path. */
    static final class ItemAction implements Function0 {
        final MutableState state;
        final DriveObject item;
        ItemAction(MutableState state, DriveObject item) {
            this.state = state;
            this.item = item;
        }

        static boolean holds(Object value, DriveObject item) {
            return value instanceof DriveObject && Equality.areEqual(((DriveObject) value).getPath(), item.getPath());
        }

        @Override
        public Object invoke() {
            state.setValue(item);
            return Unit.INSTANCE;
        }
    }
}
