package unnamed;

/** Stands in for camera-pipe's CameraPipe; no camera is driven, it only carries its options. */
public final class CameraPipeline {
    public final PipeOptions options;

    public CameraPipeline(PipeOptions options) {
        this.options = options;
    }
}
