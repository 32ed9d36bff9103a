package unnamed;

/** Stands in for Compose's RowScope (RowScopes implements it). */
public interface RowScope {
}
