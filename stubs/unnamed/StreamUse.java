package unnamed;

/** Stands in for CameraX camera2-pipe's OutputStream.StreamUseCase: a camera2 stream use case value. */
public final class StreamUse {
    public final long value;

    public StreamUse(long value) {
        this.value = value;
    }
}
