package unnamed;

/** Stands in for the CameraX use-case config builders merged as OptionsBuilder; kind 0 is ImageAnalysis.Builder and kind 2 Preview.Builder, which start with an empty mutable config. */
public final class OptionsBuilder {
    public final byte kind;
    public final MutableConfig mutableConfig = new MutableConfig();

    public OptionsBuilder(byte kind) {
        this.kind = kind;
    }

    /** The options being built (the builder's MutableOptionsBundle). */
    public MutableConfig getMutableEntries() {
        return mutableConfig;
    }

    /** Inserts every option of a config's (option, value) entries. */
    public void addAll(java.util.Collection<? extends java.util.Map.Entry<?, ?>> entries) {
        for (java.util.Map.Entry<?, ?> entry : entries) {
            if (entry.getKey() instanceof CameraKeyWrapper) {
                mutableConfig.insertOption((CameraKeyWrapper) entry.getKey(), entry.getValue());
            }
        }
    }
}
