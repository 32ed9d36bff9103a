package unnamed;

/**
 * Stands in for androidx.collection's ScatterSet as the code reads it: keys in slots, and control
 * words of eight one-byte slot tags, where a tag below 0x80 marks an occupied slot.
 */
public final class ObjectSet {
    public Object[] keys = new Object[0];
    public long[] control = new long[]{0x8080808080808080L, 0x8080808080808080L};
}
