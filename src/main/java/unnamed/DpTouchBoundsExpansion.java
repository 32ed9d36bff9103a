/*
 * Fieldless constant value for a touch-bounds expansion: start 10, top 40, end 10 and bottom 40 in
 * dp, with layout-direction awareness true. equals, hashCode and toString are built from these
 * constants, not from instance state.
 */
package unnamed;

public final class DpTouchBoundsExpansion {

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DpTouchBoundsExpansion)) {
            return false;
        } else {
            // Any other instance of this class reaches these checks. Each check passes a constant
            // and that same constant to DpUtils.sameDp, in start, top, end, bottom order.
            float expected = 10.0F;
            float actual = expected;
            if (!DpUtils.sameDp(expected, actual)) {
                return false;
            } else {
                actual = 40.0F;
                expected = 40.0F;
                if (!DpUtils.sameDp(actual, expected)) {
                    return false;
                } else {
                    expected = 10.0F;
                    actual = 10.0F;
                    if (!DpUtils.sameDp(expected, actual)) {
                        return false;
                    } else {
                        actual = 40.0F;
                        expected = 40.0F;
                        if (!DpUtils.sameDp(actual, expected)) {
                            return false;
                        } else {

                            return true;
                        }
                    }
                }
            }
        }
    }

    @Override
    public final int hashCode() {
        float start = 10.0F;
        // Folds the sides in start, top, end, bottom order through PathBuilderKt.combine with
        // multiplier 31, then adds Boolean.hashCode(true), which is 1231.
        int hash = PathBuilderKt.combine(40.0F, PathBuilderKt.combine(10.0F, PathBuilderKt.combine(40.0F, Float.hashCode(start) * 31, 31), 31), 31);
        return (hash + Boolean.hashCode(true));
    }

    @Override
    public final String toString() {
        String start = DpUtils.format(10.0F);
        String top = DpUtils.format(40.0F);
        String end = DpUtils.format(10.0F);
        float bottomValue = 40.0F;
        String bottom = DpUtils.format(bottomValue);
        return Hasher.start("DpTouchBoundsExpansion(start=", start, ", top=", top, ", end=").append(end).append(", bottom=").append(bottom).append(", isLayoutDirectionAware=").append(true).append(')').toString();
    }
}
