// Stands in for CameraX's image-reader session (CameraX is not served), under the name the decompiled
// ImageReaderListener uses: the reader, its lock and whether it is closed.
package unnamed;

import android.media.ImageReader;

public class ImageSession {
    public final Object lock = new Object();
    public final ImageReader reader;
    public boolean closed;

    public ImageSession(ImageReader reader) {
        this.reader = reader;
    }
}
