/*
 * Copies an animation vector component by component into a new instance of the same kind.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector;

/** Stands in for Compose's AnimationVector copy. */
public final class Vectors {
    private Vectors() {
    }

    public static AnimationVector copy(AnimationVector vector) {
        AnimationVector copy = vector.newVector();
        for (int i = 0; i < copy.size(); i++) {
            copy.set(vector.get(i), i);
        }
        return copy;
    }
}
