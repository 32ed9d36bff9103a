package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stands in for Compose foundation's TextContextMenuItem: its label, its icon (a drawable resource id, 0 for none)
 * and onClick, which gets the menu's session.
 */
public final class EntryA implements ListEntry {
    public final String label;
    public final int icon;
    public final Function1 onClick;

    public EntryA(String label, int icon, Function1 onClick) {
        this.label = label;
        this.icon = icon;
        this.onClick = onClick;
    }
}
