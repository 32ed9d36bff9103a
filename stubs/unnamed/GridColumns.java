package unnamed;

/** Stands in for foundation's GridCells (the column spec of a lazy grid) under the name GridColumns. */
public interface GridColumns {
}
