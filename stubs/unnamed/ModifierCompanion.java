package unnamed;

/** Stands in for Compose's Modifier companion (the empty modifier) under the name ModifierCompanion. */
public interface ModifierCompanion extends Modifier, UiModifier {
    Mod INSTANCE = Mod.EMPTY;
    Mod instance = Mod.EMPTY;
    Mod Default = Mod.EMPTY;
}
