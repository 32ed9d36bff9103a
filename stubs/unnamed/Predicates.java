package unnamed;

import java.util.List;

/** Stands in for the Compose UI check over a node's children that CacheManager's node filter makes: whether there are any. */
public final class Predicates {
    private Predicates() {
    }

    public static boolean test(List list) {
        return !list.isEmpty();
    }
}
