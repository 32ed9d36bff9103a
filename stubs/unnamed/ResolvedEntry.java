// Stands in for Compose animation's vectorized keyframe info: the keyframe's vector and its easing.
package unnamed;

import androidx.compose.animation.core.AnimationVector;

public final class ResolvedEntry {
    public final AnimationVector vector;
    public final Object easing;

    public ResolvedEntry(AnimationVector vector, Object easing) {
        this.vector = vector;
        this.easing = easing;
    }
}
