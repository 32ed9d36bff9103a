package unnamed;

/** Stands in for CameraX camera2-pipe's Metadata.Key: a named key. */
public final class MetadataKey {
    public final String name;

    public MetadataKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "Metadata.Key(" + name + ")";
    }
}
