package unnamed;

/** Stands in for Compose UI's SuspendingPointerInputModifierNode factory: a node running the handler (nothing points here). */
public final class PointerInputNodes {
    private PointerInputNodes() {
    }

    public static ModifierNode2 create(PointerHandler handler) {
        return new ModifierNode2() {
        };
    }
}
