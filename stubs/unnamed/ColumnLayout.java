package unnamed;

/** Stands in for Compose's ColumnKt.columnMeasurePolicy. */
public final class ColumnLayout {
    /**
     * Makes a new StandinPolicy on each call and ignores composer and changed, where Compose
     * remembers its policy across recompositions.
     */
    public static StandinPolicy columnMeasurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return new StandinPolicy("Column", arrangement, alignment);
    }

    public static StandinPolicy measurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return new StandinPolicy("Column", arrangement, alignment);
    }

    public static StandinPolicy measure(Object arrangement, Object alignment, Composer composer, int changed) {
        return new StandinPolicy("Column", arrangement, alignment);
    }

    public static StandinPolicy columnMeasure(Object arrangement, Object alignment, Composer composer, int changed) {
        return new StandinPolicy("Column", arrangement, alignment);
    }

    public static StandinPolicy columnPolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return new StandinPolicy("Column", arrangement, alignment);
    }

    public static StandinPolicy policy(Object arrangement, Object alignment, Composer composer, int changed) {
        return new StandinPolicy("Column", arrangement, alignment);
    }
}
