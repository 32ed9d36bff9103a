package unnamed;

/** The state of a PendingResult that has not been completed yet. */
public final class IncompleteState {
    public static final IncompleteState INSTANCE = new IncompleteState();

    private IncompleteState() {
    }
}
