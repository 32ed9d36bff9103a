package unnamed;

/** Stands in for a shared semantics property code (one object, no state) under the name LookupTable. */
public final class LookupTable {
    public static final LookupTable INSTANCE = new LookupTable();

    private LookupTable() {
    }
}
