package unnamed;

/** Stands in for Compose's RowScope/ColumnScope/BoxScope instances given to content lambdas. */
public final class RowScopes implements RowScope, ColumnScope, BoxScope {
    public static final RowScopes INSTANCE = new RowScopes();
}
