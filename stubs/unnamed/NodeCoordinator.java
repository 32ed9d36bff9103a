package unnamed;

/** Stands in for Compose UI's NodeCoordinator: the stand-in places nothing, so positions are the window origin. */
public class NodeCoordinator {
    /** The coordinator's last node (Modifier.Node), whose attachment tells whether the coordinator is live. */
    public final ModifierNode2 tail = new ModifierNode2() {
    };

    public long localToWindow(long offset) {
        return offset;
    }

    /** Asks for a new draw; the stand-in draws nothing. */
    public void invalidate() {
    }
}
