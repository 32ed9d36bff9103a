package unnamed;

/** Stands in for CameraX camera2-pipe's Metadata: values looked up by key. */
public interface MetadataSource {
    Object get(MetadataKey key);

    Object getOrDefault(MetadataKey key, FallbackValue defaultValue);
}
