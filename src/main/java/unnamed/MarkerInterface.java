package unnamed;

/**
 * Adds no members to BaseMarker. It serves only as a distinct type.
 */
public interface MarkerInterface extends BaseMarker {}
