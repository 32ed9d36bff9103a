package unnamed;

/** Stands in for Compose UI's DelegatableNode (a Modifier.Node seen as part of the node tree). */
public interface NodeDelegate {
}
