package unnamed;

/** Durations' unit factor: nanoseconds in a millisecond, between the two raw forms of a duration. */
public final class DurationConstants {
    public static final int DEFAULT = 1_000_000;

    private DurationConstants() {
    }
}
