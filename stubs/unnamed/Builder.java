package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for camera-pipe-integration's CameraFactoryAdapter fields the factory wiring reads, and for
 * Compose runtime's SlotWriter as the slot-table operations (SizedNode and its kinds) drive it.
 */
public final class Builder {
    public Object lazyPipe;
    public Object pipeConfig;
    public Object selectorConfig;

    /** What the operations wrote, in order; the stand-in keeps no real slot table. */
    public final List<Object> written = new ArrayList<>();
    public int mode;
    public int current;
    public boolean inserting;
    public boolean closed;

    public void add(Object value) {
        written.add(value);
    }

    public void finish() {
        closed = true;
    }

    public void finish(boolean normalClose) {
        closed = true;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void startInsert() {
        inserting = true;
    }

    public void stopInsert() {
        inserting = false;
    }

    public void moveFrom(NodeHandle table, int index) {
        written.add(table);
    }

    public int anchorIndex(Element anchor) {
        return 0;
    }

    public void advanceTo(int index) {
        current = index;
    }

    /** The slots of the groups written (SlotWriter.slots); the stand-in grows it as slots are asked for. */
    public Object[] slots = new Object[0];

    /** The index in slots of a group's slot (SlotWriter.dataIndexToDataAddress); the stand-in's slots are not gapped. */
    public int slotIndex(int index) {
        if (index >= slots.length) {
            slots = java.util.Arrays.copyOf(slots, index + 1);
        }
        return index;
    }
}
