package unnamed;

/** Stands in for CameraX video's Recorder (no video is recorded): the encoding future and surface it publishes, and its size updates. */
public final class VideoRecorder {
    public final Object lock = new Object();
    public RuleSpec encodingFuture;
    public Encoder encoderSurface;
    /** The last recorded-bytes update. */
    public Long recordedBytes;

    public Object update(Long bytes) {
        synchronized (lock) {
            recordedBytes = bytes;
        }
        return null;
    }
}
