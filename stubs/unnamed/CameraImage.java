package unnamed;

import android.media.Image;

/** Stands in for CameraX's ImageProxy: an image with its planes, info and the capture metadata it came with. */
public interface CameraImage extends AutoCloseable {
    int getWidth();

    int getHeight();

    int getFormat();

    ImagePlane[] getPlanes();

    ImageMetadata getImageInfo();

    Image getImage();

    @Override
    void close();

    /** The capture result the image came with; null when none is known. */
    default Frame getMetadata() {
        return null;
    }
}
