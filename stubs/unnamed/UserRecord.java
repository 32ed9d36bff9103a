package unnamed;

/** Stands in for the record ComposableLambdaImpl case 6 shows (named only: no caller builds that case). */
public interface UserRecord {
    /** Completes when the record is dealt with. */
    kotlinx.coroutines.Deferred<?> getDone();
}
