package unnamed;

/** Stands in for the delegating node that hosts a gesture handler's pointer-input node. */
public class InteropNode extends NodeDelegator {
}
