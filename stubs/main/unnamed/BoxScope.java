package unnamed;

/** Stands in for Compose's BoxScope (RowScopes implements it). */
public interface BoxScope {
}
