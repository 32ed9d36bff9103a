/*
 * Forwards image-available events from an ImageReader to an executor. While holding the owning
 * session's lock, it checks the session's closed flag. If the session is still open, it queues an
 * ImageTask built from the session, the callback and mode byte 1.
 */
package unnamed;

import android.media.ImageReader;

import java.util.concurrent.Executor;

public final class ImageReaderListener implements ImageReader.OnImageAvailableListener {
    public final ImageSession owner;
    public final Executor executor;
    public final ImageCallback callback;

    public ImageReaderListener(ImageSession imageManager, Executor executor, ImageCallback callback) {
        this.owner = imageManager;
        this.executor = executor;
        this.callback = callback;
    }

    @Override
    public final void onImageAvailable(ImageReader imageReader) {
        Object imageLock = this.owner.lock;
        Executor executor = this.executor;
        ImageCallback callback = this.callback;
        // The closed check and the execute call happen under one lock, so code that closes the
        // session under the same lock cannot interleave between them.
        synchronized (imageLock) {
            if (!this.owner.closed) {
                executor.execute(new ImageTask(this.owner, callback, (byte) 1));
            }
        }
    }
}
