package unnamed;

/** Stands in for Compose's modifier factories under the name WeightModifiers: each records an element in the chain (no layout or drawing). */
public final class WeightModifiers {
    private WeightModifiers() {
    }

    public static ScrollValue rememberScrollState(Object... args) {
        return new ScrollValue();
    }

    public static Mod scroll(Object... args) {
        return Mod.record("scroll", args);
    }

    public static Mod verticalScroll(Object... args) {
        return Mod.record("verticalScroll", args);
    }
}
