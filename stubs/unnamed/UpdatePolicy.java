package unnamed;

/** Stands in for Compose's node property setter type under the name UpdatePolicy. */
public interface UpdatePolicy {
}
