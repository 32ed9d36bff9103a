package unnamed;

/** Stands in for the compiler's second when-mapping of SelectionAnchor (1, 2, 3 by ordinal). */
public final class SelectionMaps2 {
    public static final int[] $SwitchMap$unnamed$SelectionAnchor = {1, 2, 3};
}
