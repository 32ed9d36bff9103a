package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stands in for Compose UI's SemanticsConfiguration: blocksChildren is isClearingSemantics. */
public class NodeConfiguration {
    public boolean blocksChildren;

    /** The semantics properties and actions set on the node, by key. */
    public final Map<Object, Object> entries = new LinkedHashMap<>();

    /** The value set under key; a key that was never set throws. */
    public Object require(Object key) {
        if (!entries.containsKey(key)) {
            throw new IllegalStateException("Key not present: " + key + " - consider getOrElse or getOrNull");
        }
        return entries.get(key);
    }
}
