package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * An item's menu of the files screen opening or closing: (item, open) keeps the item whose menu is
 * open (null when none) and whether a menu is open.
 */
public final class ItemStateCallback implements Function2 {
    public final MutableStateHolder menuItem;
    public final MutableStateHolder menuOpen;

    /** kind is the decompiled lambda id of the caller; this class has one body. */
    public ItemStateCallback(MutableStateHolder menuItem, MutableStateHolder menuOpen, byte kind) {
        this.menuItem = menuItem;
        this.menuOpen = menuOpen;
    }

    @Override
    public final Object invoke(Object item, Object open) {
        boolean opened = Boolean.TRUE.equals(open);
        menuItem.setValue(opened ? item : null);
        menuOpen.setValue(opened);
        return Unit.INSTANCE;
    }
}
