package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stands in for Compose's SemanticsPropertyReceiver: the labelled actions set on a node. */
public final class SemanticsTarget {
    public final Map<String, Object> actions = new LinkedHashMap<>();
}
