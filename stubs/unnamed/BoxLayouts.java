/*
 * Each policy only records alignment and flag; Compose's box policy measures and places children.
 */
package unnamed;

/** Stands in for Compose's BoxKt (box measure policy, empty Box) under the name BoxLayouts. */
public final class BoxLayouts {
    public static StandinPolicy boxMeasurePolicy(Object alignment, boolean propagateMinConstraints, Composer composer, int changed) {
        return new StandinPolicy("Box", alignment, propagateMinConstraints);
    }

    public static StandinPolicy boxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        return new StandinPolicy("Box", alignment, propagateMinConstraints);
    }

    public static StandinPolicy measurePolicy(Object alignment, boolean propagateMinConstraints, Composer composer, int changed) {
        return new StandinPolicy("Box", alignment, propagateMinConstraints);
    }

    public static StandinPolicy measurePolicy(Object alignment, boolean propagateMinConstraints) {
        return new StandinPolicy("Box", alignment, propagateMinConstraints);
    }
}
