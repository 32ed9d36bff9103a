package unnamed;

/**
 * Stands in for the holder of a scrollable's semantics node under the name ScrollByHandler: a scroll by an amount
 * goes through the node's ScrollBy action.
 */
public interface ScrollByHandler {
    SemanticsNode getNode();
}
