package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stands in for CameraX's MutableTagBundle: tag values by key. */
public final class Metadata {
    public final Map<String, Object> values = new LinkedHashMap<>();
}
