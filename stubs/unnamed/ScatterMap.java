package unnamed;

import java.util.Arrays;
import java.util.Collection;

/**
 * Stands in for androidx.collection's ScatterMap as the translation callbacks walk it: values in slots and control
 * words of eight one-byte slot tags (below 0x80 an occupied slot, 0x80 an empty one). With n + 1 control words
 * there are 8n - 1 slots; the last word is a sentinel. The stand-in is a read-only copy of the values it is given.
 */
public final class ScatterMap {
    private static final long EMPTY_WORD = 0x8080808080808080L;

    public final Object[] values;
    public final long[] controls;

    public ScatterMap(Collection<?> entries) {
        int groups = Math.max(1, (entries.size() + 8) / 8);
        values = new Object[groups * 8 - 1];
        controls = new long[groups + 1];
        Arrays.fill(controls, EMPTY_WORD);
        int slot = 0;
        for (Object entry : entries) {
            values[slot] = entry;
            // Tag 0 marks the slot occupied.
            controls[slot >> 3] &= ~(0xFFL << ((slot & 7) << 3));
            slot++;
        }
    }
}
