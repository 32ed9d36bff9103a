package unnamed;

import androidx.compose.animation.core.AnimationVector;

/**
 * Stands in for Compose's VectorizedFloatDecaySpec: a float decay spec applied to each component of a vector, with
 * the value and velocity vectors its animation reuses.
 */
public final class VectorizedDecaySpec {
    /** The float decay spec (a SplineDecaySpec). */
    public final Object decaySpec;
    /** Reused by the animation for values, created on first use. */
    public Object valueVector;
    /** Reused for velocities, created on first use. */
    public Object velocityCache;

    public VectorizedDecaySpec(Object decaySpec) {
        this.decaySpec = decaySpec;
    }

    /** Where each component comes to rest from its start and velocity. */
    public AnimationVector targetValue(AnimationVector initial, AnimationVector velocity) {
        AnimationVector target = initial.newVector();
        for (int i = 0; i < target.size(); i++) {
            target.set(((SplineDecaySpec) decaySpec).targetValue(initial.get(i), velocity.get(i)), i);
        }
        return target;
    }

    /** Each component's velocity at a play time. */
    public AnimationVector velocityAt(long playTimeNanos, AnimationVector initial, AnimationVector velocity) {
        AnimationVector result = initial.newVector();
        for (int i = 0; i < result.size(); i++) {
            result.set(((SplineDecaySpec) decaySpec).velocityAt(playTimeNanos, initial.get(i), velocity.get(i)), i);
        }
        return result;
    }
}
