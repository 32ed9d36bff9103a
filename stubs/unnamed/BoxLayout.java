/*
 * Each measure policy here only records its arguments, unlike Compose's box policy, which measures
 * and places the children.
 */
package unnamed;

/** Stands in for Compose's BoxKt (box measure policy, empty Box) under the name BoxLayout. */
public final class BoxLayout {
    public static StandinPolicy measurePolicy(Object alignment, boolean propagateMinConstraints, Composer composer, int changed) {
        return new StandinPolicy("Box", alignment, propagateMinConstraints);
    }

    public static StandinPolicy measurePolicy(Object alignment, boolean propagateMinConstraints) {
        return new StandinPolicy("Box", alignment, propagateMinConstraints);
    }

    public static StandinPolicy policy(Object alignment, boolean propagateMinConstraints, Composer composer, int changed) {
        return new StandinPolicy("Box", alignment, propagateMinConstraints);
    }

    public static StandinPolicy policy(Object alignment, boolean propagateMinConstraints) {
        return new StandinPolicy("Box", alignment, propagateMinConstraints);
    }

    /** An empty Box: a node with the modifier only. */
    public static void layout(Object modifier, Composer composer, int changed) {
        UiNode node = composer.emitNode("Box");
        node.setModifier(modifier);
        composer.end(true);
    }

    public static void content(Object modifier, Composer composer, int changed) {
        layout(modifier, composer, changed);
    }
}
