// Stands in for CameraX's image-available callback (CameraX is not served), under the name the
// decompiled ImageReaderListener uses.
package unnamed;

import android.media.Image;

public interface ImageCallback {
    void onImage(Image image);
}
