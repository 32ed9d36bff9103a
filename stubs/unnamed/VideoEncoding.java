package unnamed;

/** Stands in for a CameraX video encoding session: its recorder and encoder. */
public final class VideoEncoding {
    public final VideoRecorder recorder;
    public final Encoder encoder;

    public VideoEncoding(VideoRecorder recorder, Encoder encoder) {
        this.recorder = recorder;
        this.encoder = encoder;
    }
}
