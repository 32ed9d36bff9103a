package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stands in for Compose foundation's TextContextMenuData: the entries of a text context menu, in order. */
public final class ItemList {
    public final List entries = new ArrayList<ListEntry>();
}
