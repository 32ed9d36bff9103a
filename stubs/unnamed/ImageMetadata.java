package unnamed;

/** Stands in for CameraX's ImageInfo as a CameraImage answers it. */
public interface ImageMetadata {
    long getTimestamp();
}
