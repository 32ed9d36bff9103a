package unnamed;

import java.util.Map;

/** Stands in for Kotlin's EmptyMap under the name EmptyMap (the same empty map as EmptyMaps). */
public final class EmptyMap {
    public static final Map INSTANCE = EmptyMaps.EMPTY;

    private EmptyMap() {
    }
}
