package unnamed;

/** Stands in for Compose's Modifier.Node (the node a ModifierNodeElement makes; never attached in the stand-in). */
public abstract class ModifierNode2 {
    /** Called when the node joins a layout; the stand-in attaches no node, so it is never called. */
    public void onAttach() {
    }

    public void onDetach() {
    }
}
