package unnamed;

/**
 * Stands in for Compose runtime's SlotReader as SlotTables reads it: groups as five ints each (key, info, parent,
 * size, data index), the node bit in the info word, and the slots the data indexes point into.
 */
public class SlotReader {
    private static final int NODE_BIT = 0x40000000;

    public int[] groups = new int[0];
    public Object[] slots = new Object[0];

    public boolean isNode(int group) {
        return (groups[group * 5 + 1] & NODE_BIT) != 0;
    }

    public Object node(int group) {
        return isNode(group) ? slots[groups[group * 5 + 4]] : null;
    }
}
