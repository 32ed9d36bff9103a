package unnamed;

/** Stands in for Compose's LocalSelectionRegistrar. */
public final class SelectionLocals {
    public static final CompositionKey current = CompositionKey.of(null);
}
