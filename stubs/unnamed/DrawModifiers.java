package unnamed;

/** Stands in for Compose's modifier factories under the name DrawModifiers: each records an element in the chain (no layout or drawing). */
public final class DrawModifiers {
    private DrawModifiers() {
    }

    public static Mod draw(Object... args) {
        return Mod.record("draw", args);
    }

    public static Mod drawWithContent(Object... args) {
        return Mod.record("drawWithContent", args);
    }

    public static Mod withDraw(Object... args) {
        return Mod.record("withDraw", args);
    }
}
