package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * Stands in for Compose's visibility-threshold map (converter to the threshold vector) under the name MapDefaults.
 * The stand-in snaps animations to their target, so it needs no thresholds: the map is empty.
 */
public final class MapDefaults {
    public static final Map defaults = Collections.emptyMap();

    private MapDefaults() {
    }
}
