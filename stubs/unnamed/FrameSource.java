// Stands in for CameraX's ImageReaderProxy under the name FrameSource: a source of camera frames and its listener.
package unnamed;

import android.view.Surface;
import java.util.concurrent.Executor;

public interface FrameSource {
    ImageFrame acquireLatestImage();

    ImageFrame acquireNextImage();

    void close();

    int getHeight();

    int getWidth();

    int getImageFormat();

    int getMaxImages();

    Surface getSurface();

    void clearOnImageAvailableListener();

    void setOnImageAvailableListener(FrameAvailableListener listener, Executor executor);
}
