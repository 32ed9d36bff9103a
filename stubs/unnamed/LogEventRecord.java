package unnamed;

/** Stands in for ML Kit's logged event record: its key, how many times it happened, and its inference timings. */
public final class LogEventRecord {
    public Object logEventKey;
    public Object eventCount;
    public Object inferenceDurationStats;
}
