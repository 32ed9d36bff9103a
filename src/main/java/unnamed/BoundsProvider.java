/*
 * Supplies density, bounds and scale, and creates BoundsPath objects from a PathSpec, with or
 * without a given scale.
 */
package unnamed;

import android.graphics.Rect;

public interface BoundsProvider {
    float getDensity();
    Rect getBounds();
    float getScale();
    BoundsPath createPath(PathSpec spec);
    BoundsPath createPathWithScale(float scale, PathSpec spec);
}
