/*
 * Each of the six methods returns a new Row policy holding the arrangement and alignment, ignoring
 * composer and changed.
 */
package unnamed;

/** Stands in for Compose's RowKt.rowMeasurePolicy. */
public final class RowLayout {
    public static StandinPolicy measurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return new StandinPolicy("Row", arrangement, alignment);
    }

    public static StandinPolicy measure(Object arrangement, Object alignment, Composer composer, int changed) {
        return new StandinPolicy("Row", arrangement, alignment);
    }

    public static StandinPolicy policy(Object arrangement, Object alignment, Composer composer, int changed) {
        return new StandinPolicy("Row", arrangement, alignment);
    }

    public static StandinPolicy rowMeasurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return new StandinPolicy("Row", arrangement, alignment);
    }

    public static StandinPolicy rowMeasure(Object arrangement, Object alignment, Composer composer, int changed) {
        return new StandinPolicy("Row", arrangement, alignment);
    }

    public static StandinPolicy rowPolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return new StandinPolicy("Row", arrangement, alignment);
    }
}
