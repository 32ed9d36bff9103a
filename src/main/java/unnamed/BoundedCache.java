/*
 * One static LruCache shared process-wide, holding at most 16 entries.
 */
package unnamed;

import android.util.LruCache;

public abstract class BoundedCache {
	public static final LruCache cache = new LruCache<>(16);
}
