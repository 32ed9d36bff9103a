/*
 * Each factory passes its arguments unchanged to Mod.record under a label equal to its own method
 * name, so only the name chosen tells two records apart.
 */
package unnamed;

/** Stands in for Compose's modifier factories under the name PaddingModifiers: each records an element in the chain (no layout or drawing). */
public final class PaddingModifiers {
    private PaddingModifiers() {
    }

    public static Mod all(Object... args) {
        return Mod.record("all", args);
    }

    public static Mod padAll(Object... args) {
        return Mod.record("padAll", args);
    }

    /**
     * The arguments are passed on as they come, while Compose's padding throws
     * IllegalArgumentException on a negative padding.
     */
    public static Mod padding(Object... args) {
        return Mod.record("padding", args);
    }

    public static Mod paddingAll(Object... args) {
        return Mod.record("paddingAll", args);
    }

    public static Mod paddingAround(Object... args) {
        return Mod.record("paddingAround", args);
    }

    public static Mod paddingDefaulted(Object... args) {
        return Mod.record("paddingDefaulted", args);
    }

    public static Mod paddingEdges(Object... args) {
        return Mod.record("paddingEdges", args);
    }

    public static Mod paddingFrom(Object... args) {
        return Mod.record("paddingFrom", args);
    }

    public static Mod paddingOf(Object... args) {
        return Mod.record("paddingOf", args);
    }

    public static Mod paddingSides(Object... args) {
        return Mod.record("paddingSides", args);
    }

    public static Mod paddingSymmetric(Object... args) {
        return Mod.record("paddingSymmetric", args);
    }

    public static Mod paddingValues(Object... args) {
        return Mod.record("paddingValues", args);
    }

    public static Mod sides(Object... args) {
        return Mod.record("sides", args);
    }

    public static Mod sidesDefault(Object... args) {
        return Mod.record("sidesDefault", args);
    }

    public static Mod symmetric(Object... args) {
        return Mod.record("symmetric", args);
    }

    public static Mod symmetricDefault(Object... args) {
        return Mod.record("symmetricDefault", args);
    }
}
