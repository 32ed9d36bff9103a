package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stands in for VideoCapture's stream-update capture callback: the first capture result carrying the update's tag
 * completes the completer (once: the flag).
 */
public final class StreamCallback {
    public final AtomicBoolean done;
    public final Completer completer;
    public final VideoCapture videoCapture;

    public StreamCallback(AtomicBoolean done, Completer completer, VideoCapture videoCapture) {
        this.done = done;
        this.completer = completer;
        this.videoCapture = videoCapture;
    }

    /** A capture result with its tag value: the one tagged with this completer's hash completes it. */
    public void onCaptureCompleted(Object tagValue) {
        if (Integer.valueOf(completer.hashCode()).equals(tagValue) && done.compareAndSet(false, true)) {
            completer.set(null);
        }
    }
}
