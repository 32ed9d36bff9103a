package unnamed;

/**
 * Stands in for androidx.collection's MutableScatterMap as the code reads it: keys and values in
 * slots, and control words of eight one-byte slot tags (a tag below 0x80 marks an occupied slot,
 * 0x80 an empty one). With n + 1 control words there are 8n - 1 slots; the last word is a sentinel.
 * Lookups scan the occupied slots.
 */
public final class SemanticsSet {
    private static final long EMPTY_WORD = 0x8080808080808080L;

    public Object[] keys;
    public Object[] values;
    public long[] metadata;
    public int size;

    public SemanticsSet() {
        this(6);
    }

    public SemanticsSet(int capacity) {
        allocate(Math.max(1, (capacity + 8) / 8));
    }

    private void allocate(int words) {
        int slots = words * 8 - 1;
        keys = new Object[slots];
        values = new Object[slots];
        metadata = new long[words + 1];
        java.util.Arrays.fill(metadata, EMPTY_WORD);
    }

    private int tag(int slot) {
        return (int) (metadata[slot >> 3] >>> ((slot & 7) << 3)) & 0xFF;
    }

    private void setTag(int slot, int tag) {
        int shift = (slot & 7) << 3;
        metadata[slot >> 3] = (metadata[slot >> 3] & ~(0xFFL << shift)) | ((long) tag << shift);
    }

    private int find(Object key) {
        for (int slot = 0; slot < keys.length; slot++) {
            if (tag(slot) < 0x80 && java.util.Objects.equals(keys[slot], key)) {
                return slot;
            }
        }
        return -1;
    }

    /** The key's slot, or the complement of a slot newly taken for it. */
    public int indexOf(Object key) {
        int slot = find(key);
        if (slot >= 0) {
            return slot;
        }
        if (size == keys.length) {
            Object[] oldKeys = keys;
            Object[] oldValues = values;
            allocate((oldKeys.length + 1) * 2 / 8);
            for (int i = 0; i < oldKeys.length; i++) {
                keys[i] = oldKeys[i];
                values[i] = oldValues[i];
                setTag(i, (oldKeys[i] == null ? 0 : oldKeys[i].hashCode()) & 0x7F);
            }
        }
        for (slot = 0; tag(slot) < 0x80; slot++) {
        }
        setTag(slot, (key == null ? 0 : key.hashCode()) & 0x7F);
        keys[slot] = key;
        size++;
        return ~slot;
    }

    public Object get(Object key) {
        int slot = find(key);
        return slot < 0 ? null : values[slot];
    }

    public boolean contains(Object key) {
        return find(key) >= 0;
    }

    public Object remove(Object key) {
        int slot = find(key);
        if (slot < 0) {
            return null;
        }
        Object old = values[slot];
        removeAt(slot);
        return old;
    }

    public void removeAt(int slot) {
        setTag(slot, 0x80);
        keys[slot] = null;
        values[slot] = null;
        size--;
    }
}
