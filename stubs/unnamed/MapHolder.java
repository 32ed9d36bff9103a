package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stands in for Compose's SaveableStateHolder as its saver reads it: the saved states by key, and the registries
 * (Registry) of the keys now composed.
 */
public final class MapHolder {
    public final Map map = new LinkedHashMap();
    public final SemanticsSet set = new SemanticsSet();
}
