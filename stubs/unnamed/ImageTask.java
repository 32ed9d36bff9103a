// Stands in for CameraX's image-delivery task (CameraX is not served), under the name the decompiled
// ImageReaderListener uses: takes the latest image of an open session and hands it to the callback.
package unnamed;

import android.media.Image;

public final class ImageTask implements Runnable {
    public final ImageSession session;
    public final ImageCallback callback;
    public final byte kind;

    public ImageTask(ImageSession session, ImageCallback callback, byte kind) {
        this.session = session;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        Image image;
        synchronized (session.lock) {
            if (session.closed) {
                return;
            }
            image = session.reader.acquireLatestImage();
        }
        if (image != null) {
            callback.onImage(image);
        }
    }
}
