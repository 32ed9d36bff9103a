package unnamed;

/** Stands in for the compiler's when-mapping of SelectionAnchor (1, 2, 3 by ordinal). */
public final class SelectionMaps {
    public static final int[] $SwitchMap$unnamed$SelectionAnchor = {1, 2, 3};
}
