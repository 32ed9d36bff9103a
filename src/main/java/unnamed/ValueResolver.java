package unnamed;

/**
 * Resolves a value to a rectangle for a packed size under a density; UnspecifiedValue is the one
 * that has nothing to resolve.
 */
public interface ValueResolver {
    RectF2 resolve(long packedSize, Density density);
}
