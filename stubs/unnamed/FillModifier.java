package unnamed;

/** Stands in for Compose's fill modifier type (Mod implements it). */
public interface FillModifier extends Modifier {
}
