package unnamed;

/** Stands in for Compose foundation's TextContextMenuSeparator. */
public final class SentinelEntry implements ListEntry {
    public static final SentinelEntry INSTANCE = new SentinelEntry();

    private SentinelEntry() {
    }
}
