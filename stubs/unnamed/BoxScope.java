package unnamed;

/** Stands in for Compose's BoxScope (RowScopes implements it). */
public interface BoxScope {
    /** Modifier.align(alignment) inside a Box: recorded on the modifier chain. */
    default Modifier align(Modifier modifier, Object alignment) {
        return Mod.chain(modifier, "align", alignment);
    }
}
