package unnamed;

/** Stands in for a Material3/foundation composable under the name ToggleKt (see Widgets). */
public final class ToggleKt {
    private ToggleKt() {
    }

    /** PullToRefreshBox under this name: the same as RefreshBox.refreshable (the refreshing flag does not disable it). */
    public static void RefreshContainer(Object... args) {
        RefreshBox.refreshable(args);
    }

    /** Switch: (checked, onCheckedChange, modifier, enabled, ..., composer, changed, defaults); bit 8 of defaults leaves enabled true. */
    public static void Switch(boolean checked, Object onCheckedChange, Object modifier, boolean enabled, Composer composer,
            int changed, int defaults) {
        Widgets.toggle("Switch", checked, onCheckedChange, modifier, enabled || (defaults & 8) != 0, composer);
    }
}
