package unnamed;

/** Stands in for Compose UI's alignment-line lookup without lookahead; nothing is measured, so no line has a value. */
public final class AlignmentFallback {
    private AlignmentFallback() {
    }

    public static int calculate(LayoutCoordinator coordinator, AlignmentLine line) {
        return Integer.MIN_VALUE;
    }
}
