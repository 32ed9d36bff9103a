package unnamed;

/** Stands in for Compose's Modifier.Node (the node a ModifierNodeElement makes; never attached in the stand-in). */
public abstract class ModifierNode2 {
}
