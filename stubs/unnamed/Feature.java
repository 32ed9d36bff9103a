package unnamed;

import java.util.Set;

/** Stands in for CameraX's GroupableFeature: requiredUsages are the use cases one of which must be bound for it (empty: none). */
public interface Feature {
    Set<UsageType> requiredUsages();
}
