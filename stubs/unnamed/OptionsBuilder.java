package unnamed;

/** Stands in for the CameraX use-case config builders merged as OptionsBuilder; kind 0 is ImageAnalysis.Builder, which starts with an empty mutable config. */
public final class OptionsBuilder {
    public final byte kind;
    public final MutableConfig mutableConfig = new MutableConfig();

    public OptionsBuilder(byte kind) {
        this.kind = kind;
    }
}
