package unnamed;

/** Stands in for CameraX's ImageInfo: an image's tags, time, rotation and flash state. */
public interface ImageInfo extends ImageMetadata {
    FallbackValue getTagBundle();

    int getFlashState();

    int getRotationDegrees();
}
