package unnamed;

/** Stands in for the lookahead delegate of a layout-modifier coordinator. */
public class ModifierLookaheadDelegate extends LookaheadDelegate {
    public final LayoutCoordinator coordinator;

    public ModifierLookaheadDelegate(LayoutCoordinator coordinator) {
        this.coordinator = coordinator;
    }
}
