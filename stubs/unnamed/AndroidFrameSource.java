// Stands in for CameraX's AndroidImageReaderProxy under the name AndroidFrameSource: a FrameSource over an ImageReader.
package unnamed;

import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import java.util.concurrent.Executor;

/**
 * Passes each call through to the wrapped ImageReader and runs image-available callbacks from the
 * main looper on the given executor. Its frames report only the image's size and timestamp, while
 * CameraX's ImageProxy also gives format, planes and crop.
 */
public final class AndroidFrameSource implements FrameSource {
    public final ImageReader reader;

    public AndroidFrameSource(ImageReader reader) {
        this.reader = reader;
    }

    private static ImageFrame frameOf(Image image) {
        if (image == null) {
            return null;
        }
        return new ImageFrame() {
            @Override
            public int getWidth() {
                return image.getWidth();
            }

            @Override
            public int getHeight() {
                return image.getHeight();
            }

            @Override
            public FrameInfo getInfo() {
                return new FrameInfo(null, FrameTags.DEFAULT, image.getTimestamp());
            }
        };
    }

    @Override
    public ImageFrame acquireLatestImage() {
        return frameOf(reader.acquireLatestImage());
    }

    @Override
    public ImageFrame acquireNextImage() {
        return frameOf(reader.acquireNextImage());
    }

    @Override
    public void close() {
        reader.close();
    }

    @Override
    public int getHeight() {
        return reader.getHeight();
    }

    @Override
    public int getWidth() {
        return reader.getWidth();
    }

    @Override
    public int getImageFormat() {
        return reader.getImageFormat();
    }

    @Override
    public int getMaxImages() {
        return reader.getMaxImages();
    }

    @Override
    public Surface getSurface() {
        return reader.getSurface();
    }

    @Override
    public void clearOnImageAvailableListener() {
        reader.setOnImageAvailableListener(null, null);
    }

    @Override
    public void setOnImageAvailableListener(FrameAvailableListener listener, Executor executor) {
        reader.setOnImageAvailableListener(
                r -> executor.execute(() -> listener.onImageAvailable(this)), new Handler(Looper.getMainLooper()));
    }
}
