package unnamed;

/** Stands in for Compose runtime's composeImmediateRuntimeError under the name Assertions: an internal inconsistency is thrown. */
public final class Assertions {
    private Assertions() {
    }

    public static void reportError(String message) {
        throw new IllegalStateException("Compose Runtime internal error. " + message);
    }
}
