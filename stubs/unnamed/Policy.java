package unnamed;

/** Stands in for Compose's node property setter type under the name Policy. */
public interface Policy {
}
