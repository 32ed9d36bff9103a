package unnamed;

/** Stands in for Compose UI's invalidateMeasurement on a node; the stand-in measures nothing. */
public final class ViewRefresher {
    private ViewRefresher() {
    }

    public static void refresh(Object node) {
    }
}
