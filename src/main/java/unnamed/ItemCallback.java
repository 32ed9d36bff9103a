package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A tap on an item of the files screen: a folder opens (its path becomes the current path and the
 * search text is cleared), a file opens in the viewer with the folder's other files to page
 * through. Items in the trash do not open.
 */
public final class ItemCallback implements Function1 {
    public final AccountState node;
    public final List files;
    public final MutableStateHolder overlayShown;
    public final MutableStateHolder errorState;
    public final MutableStateHolder inTrash;
    public final MutableStateHolder currentPath;
    public final MutableStateHolder queryState;

    public ItemCallback(AccountState node, List files, MutableStateHolder overlayShown, MutableStateHolder errorState,
            MutableStateHolder inTrash, MutableStateHolder currentPath, MutableStateHolder queryState) {
        this.node = node;
        this.files = files;
        this.overlayShown = overlayShown;
        this.errorState = errorState;
        this.inTrash = inTrash;
        this.currentPath = currentPath;
        this.queryState = queryState;
    }

    @Override
    public final Object invoke(Object itemArg) {
        DriveObject item = (DriveObject) itemArg;
        if ((Boolean) inTrash.getValue()) {
            return Unit.INSTANCE;
        }
        if (item.isFolder()) {
            currentPath.setValue(item.getPath());
            queryState.setValue("");
        } else {
            ArrayList<DriveObject> pages = new ArrayList<>();
            for (Object file : files) {
                if (file instanceof DriveObject && !((DriveObject) file).isFolder()) {
                    pages.add((DriveObject) file);
                }
            }
            node.openViewer(item, pages);
        }
        return Unit.INSTANCE;
    }
}
