package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stands in for Compose's SaveableStateHolder: the entries of the keys now shown ([keys]) and the
 * saved states of the keys not shown ([pending]).
 */
public final class KeyRegistry {
    public final KeyTable keys = new KeyTable();
    public final Map<Object, Object> pending = new LinkedHashMap<>();
}
