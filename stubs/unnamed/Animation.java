package unnamed;

import androidx.compose.animation.core.AnimationVector;

/** Stands in for Compose's Animation: values and velocities by play time, its length, converter and target. */
public interface Animation {
    boolean isInfinite();

    Object valueAt(long playTimeNanos);

    long getDurationNanos();

    TwoWayConverter getConverter();

    Object getTargetValue();

    AnimationVector velocityVectorAt(long playTimeNanos);

    /** Whether the play time has reached the end. */
    default boolean isFinished(long playTimeNanos) {
        return playTimeNanos >= getDurationNanos();
    }
}
