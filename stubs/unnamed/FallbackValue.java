package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * Stands in for CameraX's TagBundle (an image's tags by key); CaptureRequestResult also uses the
 * name for a lookup's default value. EMPTY has no tags.
 */
public final class FallbackValue {
    public static final FallbackValue EMPTY = new FallbackValue(Collections.emptyMap());
    public final Map tags;

    public FallbackValue(Map tags) {
        this.tags = tags;
    }

    public Object getTag(String key) {
        return tags.get(key);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FallbackValue && tags.equals(((FallbackValue) other).tags);
    }

    @Override
    public int hashCode() {
        return tags.hashCode();
    }

    @Override
    public String toString() {
        return "TagBundle" + tags;
    }
}
