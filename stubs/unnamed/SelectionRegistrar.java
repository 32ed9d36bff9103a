package unnamed;

/** Stands in for Compose's SelectionRegistrar: the node that reads the current selection. */
public final class SelectionRegistrar {
}
