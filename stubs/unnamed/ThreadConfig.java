package unnamed;

/** Stands in for camera-pipe's CameraPipe.ThreadConfig: the camera dispatcher and the defaults mask. */
public final class ThreadConfig {
    public final ExecutorDispatcher dispatcher;
    public final int defaults;

    public ThreadConfig(ExecutorDispatcher dispatcher, int defaults) {
        this.dispatcher = dispatcher;
        this.defaults = defaults;
    }
}
