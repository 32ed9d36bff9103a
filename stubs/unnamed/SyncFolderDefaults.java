package unnamed;

/** Stands in for Compose's lazy layout defaults under the name SyncFolderDefaults (a recorded code only). */
public final class SyncFolderDefaults {
    public static final int code = 0;

    private SyncFolderDefaults() {
    }
}
