package unnamed;

/** Stands in for Compose foundation's context-menu anchor state: where the anchor was placed (a PlacedLayout, null until then). */
public class ContextMenuState {
    public final MutableState state = (MutableState) StateFactory.create(null);
}
