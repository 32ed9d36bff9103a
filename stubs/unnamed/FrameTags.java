// Stands in for CameraX's TagBundle: the tags a frame carries (DEFAULT is the empty bundle).
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class FrameTags {
    public static final FrameTags DEFAULT = new FrameTags(Collections.emptyMap());

    public final Map<String, Object> tags;

    public FrameTags(Map<String, Object> tags) {
        this.tags = tags;
    }
}
