package unnamed;

/**
 * Stands in for androidx.collection's ScatterSet as the code reads it: keys in slots, and control
 * words of eight one-byte slot tags, where a tag below 0x80 marks an occupied slot.
 */
public final class ObjectSet {
    private static final long EMPTY_WORD = 0x8080808080808080L;
    private static final long DELETED = 0xFEL;

    public Object[] keys = new Object[0];
    public long[] control = new long[]{EMPTY_WORD, EMPTY_WORD};

    private boolean occupied(int slot) {
        return (control[slot >> 3] >> ((slot & 7) << 3) & 0xFFL) < 0x80L;
    }

    private void tag(int slot, long tag) {
        int shift = (slot & 7) << 3;
        control[slot >> 3] = control[slot >> 3] & ~(0xFFL << shift) | tag << shift;
    }

    private int indexOf(Object element) {
        for (int slot = 0; slot < keys.length; slot++) {
            if (occupied(slot) && java.util.Objects.equals(keys[slot], element)) {
                return slot;
            }
        }
        return -1;
    }

    /** Adds element unless present; true when it was added. */
    public boolean add(Object element) {
        if (indexOf(element) >= 0) {
            return false;
        }
        for (int slot = 0; slot < keys.length; slot++) {
            if (!occupied(slot)) {
                keys[slot] = element;
                tag(slot, 0L);
                return true;
            }
        }
        // Full: the capacity grows 7, 15, 31..., with one control word per eight slots and one more.
        Object[] old = keys;
        int capacity = old.length * 2 + 1 < 7 ? 7 : old.length * 2 + 1;
        keys = new Object[capacity];
        control = new long[(capacity + 1) / 8 + 1];
        java.util.Arrays.fill(control, EMPTY_WORD);
        System.arraycopy(old, 0, keys, 0, old.length);
        for (int slot = 0; slot < old.length; slot++) {
            tag(slot, 0L);
        }
        keys[old.length] = element;
        tag(old.length, 0L);
        return true;
    }

    /** Removes element if present; true when it was there. */
    public boolean remove(Object element) {
        int slot = indexOf(element);
        if (slot < 0) {
            return false;
        }
        keys[slot] = null;
        tag(slot, DELETED);
        return true;
    }
}
