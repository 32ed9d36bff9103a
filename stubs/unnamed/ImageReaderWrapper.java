package unnamed;

import android.media.ImageReader;

/** Stands in for CameraX's AndroidImageReaderProxy under the name ImageReaderWrapper: an ImageReader the camera code reads from. */
public final class ImageReaderWrapper {
    public final ImageReader reader;

    public ImageReaderWrapper(ImageReader reader) {
        this.reader = reader;
    }
}
