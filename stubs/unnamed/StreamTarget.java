package unnamed;

/** Stands in for a CameraX use case as a stream target of a session. */
public interface StreamTarget {
    UsageType usageType();
}
