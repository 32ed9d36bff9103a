package unnamed;

/** Stands in for the configuration a SnapshotKey modifier element carries to its node (compared only). */
public interface SnapshotSpec {
}
