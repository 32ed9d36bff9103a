package unnamed;

/** Stands in for Compose's SelectionRegistrarImpl: the registrar a SelectionContainer provides to its texts; no text registers in the stand-in. */
public final class SelectionRegistry {
    public static final StateSaver SAVER = new StateSaver() {
    };
}
