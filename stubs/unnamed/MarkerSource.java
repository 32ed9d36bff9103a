package unnamed;

/** Stands in for a Compose UI node filter: whether a modifier node is left out of, or taken into, a traversal. */
public interface MarkerSource {
    boolean isExcluded(ElementNode element);

    boolean isIncluded(ElementNode element);
}
