package unnamed;

/** Stands in for the zoom library's defaults: the default zoom level. */
public final class ZoomDefaults {
    public static final int defaultLevel = 0;

    private ZoomDefaults() {
    }
}
