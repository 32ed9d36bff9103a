package unnamed;

/** Stands in for CameraX's PreviewConfig: a Preview use case's options. */
public final class ProcessorOptions {
    public final OptionsSnapshot config;

    public ProcessorOptions(OptionsSnapshot config) {
        this.config = config;
    }
}
