package unnamed;

/** Stands in for Compose's ColumnScope (RowScopes implements it). */
public interface ColumnScope {
}
