package unnamed;

/**
 * Stands in for Material3's PullToRefreshDefaults.Indicator: while the state is refreshing it shows a progress
 * indicator (no drawing; the pull distance is not tracked by the stand-in).
 */
public final class SheetHandle {
    public static final SheetHandle INSTANCE = new SheetHandle();

    private SheetHandle() {
    }

    public void draw(Object state, boolean refreshing, Modifier modifier, long containerColor, long color,
            float threshold, Composer composer, int changed) {
        if (refreshing) {
            Widgets.leaf("Progress", modifier, composer);
        }
    }
}
