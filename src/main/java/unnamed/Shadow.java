/*
 * Immutable shadow made of a packed color, a packed offset and a blur radius, compared, hashed and
 * printed through the color and offset helpers. None has zero blur, zero offset and the color
 * built by ColorFactory.fromLong.
 */
package unnamed;

public final class Shadow {
    public static final Shadow None = new Shadow(0.0f, ColorFactory.fromLong(4278190080L), 0L);
    public final long color;
    public final long offset;
    public final float blurRadius;

    public Shadow(float blurRadius, long color, long offset) {
        this.color = color;
        this.offset = offset;
        this.blurRadius = blurRadius;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Shadow) {
                Shadow that = (Shadow) other;
                long thatColor = that.color;
                int marker = ColorConstants.MARKER;
                // Colors and offsets are compared with their helper functions, while blur radii
                // are compared with ==.
                if (LongValues.areEqual(this.color, thatColor) && SessionKey.offsetsEqual(this.offset, that.offset) && this.blurRadius == that.blurRadius) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int marker = ColorConstants.MARKER;
        // The color hash is multiplied by 31, Hasher.combine folds in the offset, and the blur
        // radius hash is added last. These are the same three fields that equals compares.
        int colorHash = Long.hashCode(this.color) * 31;
        int combined = Hasher.combine(this.offset, colorHash, 31);
        return Float.hashCode(this.blurRadius) + combined;
    }

    @Override
    public final String toString() {
        return Hasher.beginString("Shadow(color=", ColorConstants.colorToString(this.color), ", offset=", SessionKey.offsetToString(this.offset), ", blurRadius=").append(this.blurRadius).append(")").toString();
    }
}
