// Stands in for Guava's map-based multimap as its wrapped collections read it: the map of key to
// collection and the total count of values.
package unnamed;

import java.util.Map;

public class MapContainer {
    public final Map map;
    public int totalSize;

    public MapContainer(Map map) {
        this.map = map;
    }
}
