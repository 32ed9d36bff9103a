package unnamed;

/**
 * Stands in for Compose's IntrinsicMeasureScope under the name LayoutScope: the layout direction a measure or
 * placement block reads.
 */
public interface LayoutScope {
    LayoutDirection getLayoutDirection();
}
