package unnamed;

/** Stands in for CameraX's stream configuration as the code reads it: its stream use case. */
public final class StreamConfig {
    public final Info info;

    public StreamConfig(long useCase) {
        this.info = new Info(useCase);
    }

    public static final class Info {
        public final long useCase;

        public Info(long useCase) {
            this.useCase = useCase;
        }
    }
}
