package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for Compose foundation's ContextMenuScope: the rows of a context menu as they are added (Item rows and
 * SEPARATOR).
 */
public final class ListingItemsState {
    public static final Object SEPARATOR = new Object() {
        @Override
        public String toString() {
            return "Separator";
        }
    };

    public final List<Object> items = new ArrayList<>();

    /** One row: its label, leading icon (or null), click action. */
    public static final class Item {
        public final Object label;
        public final Object leadingIcon;
        public final Object onClick;

        Item(Object label, Object leadingIcon, Object onClick) {
            this.label = label;
            this.leadingIcon = leadingIcon;
            this.onClick = onClick;
        }
    }

    /** ContextMenuScope.item with its defaults (mask 6: modifier and enabled left out). */
    public static void addItem(ListingItemsState scope, Object label, Object leadingIcon, Object onClick, int mask) {
        scope.items.add(new Item(label, leadingIcon, onClick));
    }
}
