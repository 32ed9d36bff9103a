// Stands in for Compose animation's TwoWayConverter as the keyframe build reads it: values to their vectors.
package unnamed;

import java.util.Map;

public final class KmocMap {
    public final Map entries;

    public KmocMap(Map entries) {
        this.entries = entries;
    }
}
