package unnamed;

/** Stands in for Compose's clickable/combinedClickable modifier elements: the node carrying it takes the click actions. */
public final class Clickable extends Mod {
    public final boolean enabled;
    public final Object onClick;
    public final Object onLongClick;
    public final String label;

    public Clickable(boolean enabled, String label, Object onClick, Object onLongClick) {
        super("clickable", enabled, label, onClick, onLongClick);
        this.enabled = enabled;
        this.label = label;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
    }

    @Override
    protected void apply(UiNode node) {
        if (onClick != null) node.onClick = onClick;
        if (onLongClick != null) node.onLongClick = onLongClick;
        if (!enabled) node.enabled = false;
    }

    /** clickable(enabled, onClickLabel, role, onClick): mask bit 0 means enabled is defaulted (true). */
    public static Mod clickable(Object modifier, boolean enabled, Object label, Object role, Object onClick, int mask) {
        boolean on = (mask & 1) != 0 || enabled;
        return chainOnto(modifier, new Clickable(on, (String) label, onClick, null));
    }

    /** combinedClickable(enabled, ..., onLongClickLabel, onLongClick, ..., onClick): mask bit 0 enabled, bit 3 label, bit 4 onLongClick. */
    public static Mod combinedClickable(Object modifier, boolean enabled, Object onLongClickLabel, Object onLongClick,
            Object onClick, int mask) {
        boolean on = (mask & 1) != 0 || enabled;
        Object longClick = (mask & 16) != 0 ? null : onLongClick;
        String label = (mask & 8) != 0 ? null : (String) onLongClickLabel;
        return chainOnto(modifier, new Clickable(on, label, onClick, longClick));
    }
}
