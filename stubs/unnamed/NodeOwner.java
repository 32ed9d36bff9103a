package unnamed;

/** Stands in for Compose UI's Owner (the view that owns a tree of layout nodes). */
public interface NodeOwner {
}
