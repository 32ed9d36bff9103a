package unnamed;

/** Stands in for foundation's GridCells.Fixed(1) under the name DefaultColumns: one column (a list). */
public final class DefaultColumns implements GridColumns {
    public final int count = 1;
}
