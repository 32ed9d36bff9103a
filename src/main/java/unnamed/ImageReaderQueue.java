/*
 * Admits a camera image into a bounded queue only when its capture metadata shows focus locked or
 * passively focused, with exposure and white balance both converged. Any other image is closed at
 * once. Accepted images go to the head of the deque under the shared lock, and the oldest is
 * evicted first when the queue is full.
 */
package unnamed;

import java.util.ArrayDeque;

public final class ImageReaderQueue extends ImageQueueBase {
    public ImageReaderQueue(int maxSize, Checks checks) {
        super(maxSize, checks);
    }

    public final void enqueueImage(CameraImage image) {
        // close() may throw a checked exception; it is rethrown unchanged.
        try {
            // Metadata that is not a CameraCaptureResult, null included, leaves captureResult
            // null, and the image is rejected.
            CameraCaptureResult captureResult;

            Frame frame = image.getMetadata();
            boolean shouldEnqueue = true;

            if (frame instanceof CameraCaptureResult) {
                captureResult = (CameraCaptureResult) frame;
            } else {
                captureResult = null;
            }

            if (captureResult != null) {
                CaptureState state = captureResult.state;
                if (state.getAfState() != AfState.LOCKED_FOCUSED && state.getAfState() != AfState.PASSIVE_FOCUSED) {
                    shouldEnqueue = false;
                } else if (state.getAeState() != AeState.CONVERGED || state.getAwbState() != AwbState.CONVERGED) {
                    shouldEnqueue = false;
                }
            } else {
                shouldEnqueue = false;
            }

            // Rejected images are closed here and never reach the queue.
            if (!shouldEnqueue) {
                Checks checks = (Checks) this.checks;
                checks.getClass();

                image.close();
                return;
            }

            Object dropped = null;
            Object lock = this.lock;

            // The size check and the insert share one lock, so two callers cannot both see room in
            // a full queue.
            synchronized (lock) {
                if (((ArrayDeque) this.queue).size() >= this.maxImages) {
                    dropped = evictOldest();
                }
                ((ArrayDeque) this.queue).addFirst(image);
            }

            Checks checks = (Checks) this.checks;
            // The evicted image is closed after the lock is released, and only when checks is
            // non-null.
            if (checks != null && dropped != null) {
                ((CameraImage) dropped).close();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rethrows any Throwable, checked or not, through an unchecked cast; the declared
     * RuntimeException is never returned.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
