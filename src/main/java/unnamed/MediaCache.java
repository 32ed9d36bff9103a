package unnamed;

import kotlin.reflect.KProperty;

/**
 * The phone's copies of drive media (the "drive-<id>" and "video-<id>" folders of the cache directory).
 * generation changes whenever the cache is cleared, so work that started before can tell its copy is stale.
 */
public final class MediaCache {
    /** The delegated properties of the cache object. */
    public static final KProperty[] PROPERTIES = new KProperty[0];
    public static long generation;

    private MediaCache() {
    }
}
