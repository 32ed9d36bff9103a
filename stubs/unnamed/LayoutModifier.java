package unnamed;

/** Stands in for Compose UI's LayoutModifier (measures its child; the stand-in measures nothing, so nothing calls it). */
public interface LayoutModifier {
    MeasureResult measure(MeasureScope scope, IntrinsicMeasurable measurable, long constraints);
}
