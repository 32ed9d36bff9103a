package unnamed;

/** Stands in for Material 3's progress-indicator modifier (its enlarged semantics bounds) under the name IndicatorModifiers. */
public final class IndicatorModifiers {
    public static final Mod BOUNDS = Mod.record("increaseSemanticsBounds", new Object[0]);

    private IndicatorModifiers() {
    }
}
