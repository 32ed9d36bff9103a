package unnamed;

/** Stands in for Compose runtime's SlotTable, as the fixup operation opens and reads it. */
public class NodeHandle {
    public Builder openWriter() {
        return new Builder();
    }

    public int indexOf(Element anchor) {
        return 0;
    }
}
