package unnamed;

/** Stands in for Compose's Modifier companion (the empty modifier) under the name ModifierRoot. */
public interface ModifierRoot extends Modifier {
    Mod INSTANCE = Mod.EMPTY;
    Mod instance = Mod.EMPTY;
    Mod Default = Mod.EMPTY;
}
