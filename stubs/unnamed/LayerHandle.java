package unnamed;

/** Stands in for Compose UI's GraphicsLayer / OwnedLayer of a coordinator; nothing is drawn, so invalidating does nothing. */
public class LayerHandle {
    public void invalidate() {
    }
}
