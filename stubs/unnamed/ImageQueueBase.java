package unnamed;

import java.util.ArrayDeque;

/**
 * Stands in for CameraX's ArrayRingBuffer: up to maxImages images, newest first, under lock; checks
 * is the callback told of a removed image (null: none).
 */
public abstract class ImageQueueBase {
    public final int maxImages;
    public final Object checks;
    public final Object lock = new Object();
    public final ArrayDeque queue = new ArrayDeque();

    public ImageQueueBase(int maxImages, Object checks) {
        this.maxImages = maxImages;
        this.checks = checks;
    }

    /** Removes and answers the oldest image; call under lock. */
    public final Object evictOldest() {
        return queue.removeLast();
    }
}
