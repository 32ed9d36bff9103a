package unnamed;

/** Stands in for Guava's Futures.immediateFuture under the name Results. */
public final class Results {
    private Results() {
    }

    public static ImmediateResult immediate(Object value) {
        return new ImmediateResult(value);
    }
}
