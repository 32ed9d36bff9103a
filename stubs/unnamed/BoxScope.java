package unnamed;

/** Stands in for Compose's BoxScope (RowScopes implements it). */
public interface BoxScope {
    /** Modifier.align(alignment) inside a Box: recorded on the modifier chain. */
    default Modifier align(Modifier modifier, Object alignment) {
        return Mod.chain(modifier, "align", alignment);
    }

    /** Modifier.align(alignment) on a modifier (the same as align). */
    default Mod aligned(Object modifier, Object alignment) {
        return Mod.chain(modifier, "align", alignment);
    }

    /** Modifier.matchParentSize(): the Box's size. */
    default Mod fillParent() {
        return Mod.record("matchParentSize", new Object[0]);
    }
}
