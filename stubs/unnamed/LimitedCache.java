package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stands in for a library size-bounded cache under the name LimitedCache: keeps at most maxSize entries, dropping the eldest. */
public final class LimitedCache extends LinkedHashMap<Object, Object> {
    public final int maxSize;

    public LimitedCache(int maxSize) {
        super(16, 0.75f, true);
        this.maxSize = maxSize;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<Object, Object> eldest) {
        return size() > maxSize;
    }
}
