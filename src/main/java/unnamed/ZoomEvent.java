/*
 * An immutable gesture event holding a zoom direction, factor and centroid, with value equality:
 * direction by identity, factor with Float.compare, and centroid through OffsetValues.isSame.
 */
package unnamed;

public final class ZoomEvent implements GestureEvent {
    public final Direction direction;
    public final float zoomFactor;
    public final long centroid;

    public ZoomEvent(Direction direction, float zoomFactor, long centroid) {
        this.direction = direction;
        this.zoomFactor = zoomFactor;
        this.centroid = centroid;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ZoomEvent) {

                final ZoomEvent otherValue = (ZoomEvent) obj;

                if ((this.direction == otherValue.direction)) {

                    // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f,
                    // unlike ==.
                    if (Float.compare(zoomFactor, otherValue.zoomFactor) == 0) {

                        if ((OffsetValues.isSame(centroid, otherValue.centroid))) {

                            return true;
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The direction's hash times 31 is combined with the factor by mixFloat, and then the
        // centroid's Long hash is added.
        int bits = this.direction.hashCode() * 31;
        int mixed = HashUtils.mixFloat(zoomFactor, bits, 31);
        return Long.hashCode(centroid) + mixed;
    }

    @Override
    public final String toString() {
        // The centroid is printed through OffsetValues.describe rather than as a raw long.
        String describe = OffsetValues.describe(centroid);
        return Hasher.wrap(new StringBuilder("Zoom(direction=").append(direction).append(", zoomFactor=").append(zoomFactor).append(", centroid="), describe, ")");
    }
}
