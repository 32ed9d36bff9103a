package unnamed;

import java.util.Map;

/** Stands in for CameraX camera2-pipe's request metadata extras: the values a request carries by key. */
public final class MetadataProvider {
    public final Map values;

    public MetadataProvider(Map values) {
        this.values = values;
    }
}
