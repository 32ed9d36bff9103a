package unnamed;

/** Stands in for Compose's ComposedModifierKt.materialize under the name ModifierMaterializer. */
public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    public static Mod materialize(Composer composer, Object modifier) {
        return Modifiers.materialize(composer, modifier);
    }
}
