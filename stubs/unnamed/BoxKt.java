package unnamed;

/** Stands in for Compose's BoxKt (box measure policy, empty Box) under the name BoxKt. */
public final class BoxKt {
    public static StandinPolicy boxMeasure(Object alignment, boolean propagateMinConstraints, Composer composer, int changed) {
        return new StandinPolicy("Box", alignment, propagateMinConstraints);
    }

    public static StandinPolicy boxMeasure(Object alignment, boolean propagateMinConstraints) {
        return new StandinPolicy("Box", alignment, propagateMinConstraints);
    }
}
