/*
 * Setters here are named objects, not Compose's functions that write the node.
 */
package unnamed;

/** Stands in for Compose's ComposeUiNode setters (SetMeasurePolicy, SetCompositionLocalMap, SetCompositeKeyHash, SetModifier). */
public final class NodeSetters {
    public static final NodeProperty SetMeasurePolicy = new NodeProperty("MeasurePolicy");
    public static final NodeProperty SetCompositionLocalMap = new NodeProperty("CompositionLocalMap");
    public static final NodeProperty SetCompositeKeyHash = new NodeProperty("CompositeKeyHash");
    public static final NodeProperty SetModifier = new NodeProperty("Modifier");
    public static final NodeProperty MEASURE_POLICY = new NodeProperty("MeasurePolicy");
    public static final NodeProperty LOCAL_MAP = new NodeProperty("CompositionLocalMap");
    public static final NodeProperty LOCALS = new NodeProperty("CompositionLocalMap");
    public static final NodeProperty KEY_HASH = new NodeProperty("CompositeKeyHash");
    public static final NodeProperty MODIFIER = new NodeProperty("Modifier");
}
