package unnamed;

/** Stands in for Compose's selection handle placement: nothing is laid out, so there is no position. */
public final class SelectionMath {
    public static long offsetAt(SelectionContainer container, long size, int offset) {
        return 9205357640488583168L;
    }
}
