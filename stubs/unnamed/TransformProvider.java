package unnamed;

/** Stands in for the zoom library's source of a zoomable's starting transformation, given its layout. */
public interface TransformProvider {
    ZoomTransform transform(TransformRequest request);
}
