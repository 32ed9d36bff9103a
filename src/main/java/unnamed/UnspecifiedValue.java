/*
 * Singleton ValueResolver marker for an unspecified value. resolve always throws
 * UnsupportedOperationException, so callers must recognise this marker before resolving. Any two
 * UnspecifiedValue objects compare equal, with a fixed hash and the string "Unspecified".
 */
package unnamed;

public final class UnspecifiedValue implements ValueResolver {
    public static final UnspecifiedValue INSTANCE = new UnspecifiedValue();

    @Override // unnamed.ValueResolver
    public final RectF2 resolve(long packedSize, Density density) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UnspecifiedValue)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -664876665;
    }

    @Override
    public final String toString() {
        return "Unspecified";
    }
}
