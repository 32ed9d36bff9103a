package unnamed;

/** Stands in for a Compose modifier extension applied to the viewer's whole screen under the name ModifierOps.wrap: recorded in the chain. */
public final class ModifierOps {
    private ModifierOps() {
    }

    public static Mod wrap(Object modifier) {
        return Mod.chain(modifier, "wrap");
    }
}
