package unnamed;

/** Stands in for Compose UI's LayoutAwareModifierNode (told of its size and placement; nothing is placed here). */
public interface LayoutAwareNode {
}
