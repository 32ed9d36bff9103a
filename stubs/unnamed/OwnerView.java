package unnamed;

/** Stands in for Compose UI's Owner (the host view) as the bounds outline reads it. */
public interface OwnerView {
    boolean getShowLayoutBounds();
}
