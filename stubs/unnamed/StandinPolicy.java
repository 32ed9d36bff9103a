package unnamed;

/** Stands in for Compose's Row/Column/Box measure policies: it only names the layout kind the node shows. */
public final class StandinPolicy implements LayoutMeasure, RowMeasurePolicy, RowMeasure, RowPolicy, StackPolicy, MeasurePolicy, ColumnPolicy, ColumnMeasurePolicy, ColumnMeasure, LinePolicy, BoxMeasure, BoxMeasurePolicy, BoxPolicy, LayoutPolicy {
    public final String kind;
    public final Object first;
    public final Object second;

    public StandinPolicy(String kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
