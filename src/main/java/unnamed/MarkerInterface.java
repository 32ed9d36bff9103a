package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Adds no members to KMappedMarker. It serves only as a distinct type.
 */
public interface MarkerInterface extends KMappedMarker {}
