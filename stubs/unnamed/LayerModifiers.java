package unnamed;

/** Stands in for Compose's modifier factories under the name LayerModifiers: each records an element in the chain (no layout or drawing). */
public final class LayerModifiers {
    private LayerModifiers() {
    }

    public static Mod graphicsLayer(Object... args) {
        return Mod.record("graphicsLayer", args);
    }
}
