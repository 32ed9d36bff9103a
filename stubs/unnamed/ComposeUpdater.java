package unnamed;

/** Stands in for Compose's Updater (node property setters and key-hash hooks) under the name ComposeUpdater. */
public final class ComposeUpdater {
    private ComposeUpdater() {
    }

    /**
     * Ignores setter, unlike Compose's Updater.set, which runs that block on the node when
     * inserting or when the value changed.
     */
    public static void set(Object setter, Composer composer, Object value) {
        NodeOps.set(composer, value);
    }

    public static void update(Object setter, Composer composer, Object value) {
        NodeOps.set(composer, value);
    }

    public static void applyKeyHash(Composer composer) {
    }

    public static void refresh(Composer composer) {
    }

    public static void end(Composer composer) {
    }

    public static void reset(Composer composer) {
    }

    public static void endNode(Composer composer) {
    }

    public static void applyCompositeKey(Composer composer) {
    }

    public static void markUpdated(Composer composer) {
    }

    public static void finishSetup(Composer composer) {
    }

    public static void commitKeyHash(Composer composer) {
    }

    public static Mod clickable(Object modifier, boolean enabled, Object label, Object role, Object onClick, int mask) {
        return Clickable.clickable(modifier, enabled, label, role, onClick, mask);
    }

    public static Mod clickableWithLongPress(Object modifier, boolean enabled, Object onLongClickLabel, Object onLongClick, Object onClick,
            int mask) {
        return Clickable.combinedClickable(modifier, enabled, onLongClickLabel, onLongClick, onClick, mask);
    }
}
