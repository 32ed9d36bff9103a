package unnamed;

/** Stands in for Compose's modifier factories under the name AspectModifiers: each records an element in the chain (no layout or drawing). */
public final class AspectModifiers {
    private AspectModifiers() {
    }

    public static Mod square(Object... args) {
        return Mod.record("square", args);
    }
}
