package unnamed;

/** Stands in for a placeable layout node (Compose's NodeCoordinator as a Placeable): whether it is being placed. */
public abstract class PlaceableNode extends Placeable {
    public boolean placing;
}
