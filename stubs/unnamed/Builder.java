package unnamed;

/** Stands in for camera-pipe-integration's CameraFactoryAdapter fields the factory wiring reads. */
public final class Builder {
    public Object lazyPipe;
    public Object pipeConfig;
    public Object selectorConfig;
}
