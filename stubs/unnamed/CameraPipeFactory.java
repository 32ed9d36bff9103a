package unnamed;

/** Stands in for camera-pipe's CameraPipe constructor; no camera is opened. */
public final class CameraPipeFactory {
    private CameraPipeFactory() {
    }

    public static CameraPipeline create(PipeOptions options) {
        return new CameraPipeline(options);
    }
}
