package unnamed;

/** Stands in for Compose's MeasureResult: the size a measure block reports and its placement block. */
public interface MeasureResult {
    int getWidth();

    int getHeight();
}
