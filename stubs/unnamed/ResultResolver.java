package unnamed;

import kotlin.jvm.internal.ClassReference;

/**
 * Stands in for CameraX camera2-pipe's UnsafeWrapper (and Compose's node lookup by type): answers
 * the wrapped object of the asked type, or null. Callers spell it unwrap or resolve.
 */
public interface ResultResolver {
    default Object unwrap(ClassReference type) {
        return resolve(type);
    }

    default Object resolve(ClassReference type) {
        return null;
    }
}
