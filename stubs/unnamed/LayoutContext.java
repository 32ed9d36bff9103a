package unnamed;

/** Stands in for the Density a text layout cache is attached to. */
public interface LayoutContext {
}
