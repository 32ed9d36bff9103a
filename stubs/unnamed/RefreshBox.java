package unnamed;

/** Stands in for a Material3/foundation composable under the name RefreshBox (see Widgets). */
public final class RefreshBox {
    private RefreshBox() {
    }

    /**
     * PullToRefreshBox (isRefreshing, onRefresh, modifier, state, alignment, indicator, content, composer, changed): a
     * pull is a tap on the node (described "Refresh"), which runs onRefresh; the leading isRefreshing flag does not
     * disable it.
     */
    public static void refreshable(Object... args) {
        Object[] rest = args.clone();
        if (rest.length > 0 && rest[0] instanceof Boolean) {
            rest[0] = null;
        }
        Widgets.container("Refresh", rest).contentDescription = "Refresh";
    }
}
