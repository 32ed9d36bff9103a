// Stands in for Guava's random-access variant of a multimap's wrapped list.
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public final class WrappedRandomAccessList extends WrappedCollection implements RandomAccess {
    public WrappedRandomAccessList(MapContainer container, Object key, List list, WrappedCollection parent) {
        super(container, key, list, parent);
    }
}
