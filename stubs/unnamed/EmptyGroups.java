package unnamed;

/** Stands in for androidx.collection's EmptyGroup: the control words of a scatter map with no slots. */
public final class EmptyGroups {
    public static final long[] EMPTY = new long[]{0x80808080808080FFL, -1L};

    private EmptyGroups() {
    }
}
