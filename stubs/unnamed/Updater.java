package unnamed;

/** Stands in for Compose's Updater (node property setters and key-hash hooks) under the name Updater. */
public final class Updater {
    private Updater() {
    }

    public static void set(Object setter, Composer composer, Object value) {
        NodeOps.set(composer, value);
    }

    public static void applyKeyHash(Composer composer) {
    }

    public static Mod clickable(Object modifier, boolean enabled, Object label, Object role, Object onClick, int mask) {
        return Clickable.clickable(modifier, enabled, label, role, onClick, mask);
    }
}
