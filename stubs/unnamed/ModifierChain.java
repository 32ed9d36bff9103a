package unnamed;

/** Stands in for Compose's Modifier under the name ModifierChain (Mod implements it). */
public interface ModifierChain extends Modifier {
}
