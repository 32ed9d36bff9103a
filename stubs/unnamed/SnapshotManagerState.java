package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** Stands in for Compose's GlobalSnapshotManager start flag. */
public final class SnapshotManagerState {
    public static final AtomicBoolean started = new AtomicBoolean(false);

    private SnapshotManagerState() {
    }
}
