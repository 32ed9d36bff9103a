package unnamed;

/** Stands in for Compose UI's Measurable with its intrinsic sizes (IntrinsicMeasurable). */
public interface IntrinsicMeasurable extends Measurable {
    int maxIntrinsicWidth(int height);

    int maxIntrinsicHeight(int width);

    int minIntrinsicWidth(int height);

    int minIntrinsicHeight(int width);
}
