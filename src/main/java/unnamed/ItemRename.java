package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Rename of a drive item (the item menu's "Rename"): a name dialog that starts with the item's name; Save sends the item to
 * the same parent under the new name. No rename op of its own is named in the code, so the rename is the node's
 * object_move with the item's parent as destination_parent and the new name (the move's arguments carry the name), pinned
 * to the item's revision; success reloads the listing (AccountState.runItemAction).
 */
public final class ItemRename implements Function1 {
    private final AccountState node;
    private final DriveObject item;

    private ItemRename(AccountState node, DriveObject item) {
        this.node = node;
        this.item = item;
    }

    /** The dialog for item; Cancel or Save puts null in state, which closes it. */
    public static void dialog(AccountState node, DriveObject item, MutableState state, Composer composer) {
        FileScreens.TextInputDialog(StringResources.getString("Rename", new Object[0]), item.getDisplayName(), null,
                new ItemRename(node, item), new FileItemsContent.ItemAction(state, null), composer, 0, 0);
    }

    /** Save with the typed name: a blank or unchanged name sends nothing. */
    @Override
    public Object invoke(Object typed) {
        String name = ((String) typed).trim();
        if (name.isEmpty() || name.equals(item.getDisplayName())) {
            return Unit.INSTANCE;
        }
        Map<String, Object> args = new LinkedHashMap<>();
        args.put("source_path", item.getEffectivePath());
        args.put("destination_parent", item.getParentPath());
        args.put("name", name);
        node.runItemAction("object_move", StringResources.getString("Renamed", new Object[0]), args, item);
        return Unit.INSTANCE;
    }
}
