package unnamed;

import android.media.Image;

/** Stands in for CameraX's ImageProxy: the frame's media image (null when it has none). */
public interface ImageProxy {
    Image getImage();
}
