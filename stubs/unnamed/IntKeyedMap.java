// Stands in for androidx.collection's IntObjectMap as its raw tables are read: keys, values and one control byte a slot
// in 64-bit metadata words (below 128 = filled, 0x80 = empty), with one sentinel slot after the last.
package unnamed;

import java.util.Arrays;

public final class IntKeyedMap {
    public final int size;
    public final int[] keys;
    public final Object[] values;
    public final long[] metadata;

    /** The entries fill the first slots in order. */
    public IntKeyedMap(int[] keys, Object[] values) {
        this.size = keys.length;
        int words = (size + 1 + 7) / 8;
        int capacity = words * 8 - 1;
        this.keys = Arrays.copyOf(keys, capacity);
        this.values = Arrays.copyOf(values, capacity);
        this.metadata = new long[words + 1];
        Arrays.fill(metadata, 0x8080808080808080L);
        for (int slot = 0; slot < size; slot++) {
            metadata[slot >> 3] &= ~(0xFFL << ((slot & 7) * 8));
        }
        metadata[capacity >> 3] |= 0xFFL << ((capacity & 7) * 8);
    }

    public boolean containsKey(int key) {
        for (int i = 0; i < size; i++) {
            if (keys[i] == key) {
                return true;
            }
        }
        return false;
    }
}
