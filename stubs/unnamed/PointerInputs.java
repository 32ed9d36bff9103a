package unnamed;

/** Stands in for Compose's modifier factories under the name PointerInputs: each records an element in the chain (no layout or drawing). */
public final class PointerInputs {
    private PointerInputs() {
    }

    public static Mod pointerInput(Object... args) {
        return Mod.record("pointerInput", args);
    }
}
