package unnamed;

import java.util.LinkedHashMap;

/** Stands in for the key-to-entry map of Compose's SaveableStateHolder (its registries). */
public final class KeyTable extends LinkedHashMap<Object, Object> {
}
