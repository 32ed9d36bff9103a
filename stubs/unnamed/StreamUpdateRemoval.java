package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** Stands in for VideoCapture's cleanup (kind 19) once a stream update's future ends: the callback comes off the pipeline. */
public final class StreamUpdateRemoval implements Runnable {
    public final AtomicBoolean done;
    public final VideoCapture videoCapture;
    public final StreamCallback callback;
    public final byte kind;

    public StreamUpdateRemoval(AtomicBoolean done, VideoCapture videoCapture, StreamCallback callback, byte kind) {
        this.done = done;
        this.videoCapture = videoCapture;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        done.set(true);
        videoCapture.pipeline.detach(callback);
    }
}
