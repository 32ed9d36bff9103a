package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stands in for androidx.collection's ObjectIntMap of alignment lines: keys and their values by index. */
public class IntValueMap {
    public final List<Object> keys = new ArrayList<>();
    public int[] values = new int[0];

    public int indexOf(Object key) {
        return keys.indexOf(key);
    }
}
