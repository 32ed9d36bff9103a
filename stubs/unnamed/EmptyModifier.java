package unnamed;

/** Stands in for Compose's empty Modifier under the name EmptyModifier (Mod implements it). */
public interface EmptyModifier extends Modifier {
    Mod INSTANCE = Mod.EMPTY;
}
