package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.compose.animation.core.AnimationVector1D;
import org.junit.Test;

/** The rules of a decay (fling) animation: it moves the way it is flung, slows down and comes to rest at its target. */
public class DecayAnimationTest {
    private static VectorizedAnimation fling(float start, float velocity) {
        return new VectorizedAnimation(new AnimationParams(new SplineDecaySpec(2f)), VectorConverters.floatConverter,
                start, new AnimationVector1D(velocity));
    }

    @Test
    public void aFlingSlowsDownAndRestsAtItsTarget() {
        VectorizedAnimation animation = fling(10f, 2000f);
        long end = animation.getDurationNanos();
        float target = (Float) animation.getTargetValue();
        assertTrue(end > 0L && target > 10f);
        float quarter = (Float) animation.valueAt(end / 4);
        float half = (Float) animation.valueAt(end / 2);
        assertTrue(10f < quarter && quarter < half && half < target);
        float early = ((AnimationVector1D) animation.velocityVectorAt(end / 4)).getValue();
        float late = ((AnimationVector1D) animation.velocityVectorAt(end * 3 / 4)).getValue();
        assertTrue(early > late && late > 0f);
        // Once over, the value is the target and the velocity zero.
        assertEquals(target, (Float) animation.valueAt(end), 0f);
        assertEquals(0f, ((AnimationVector1D) animation.velocityVectorAt(end + 1)).getValue(), 0f);
    }

    @Test
    public void aFlingBackwardsEndsBelowItsStart() {
        VectorizedAnimation animation = fling(100f, -1500f);
        assertTrue((Float) animation.getTargetValue() < 100f);
        assertTrue((Float) animation.valueAt(animation.getDurationNanos() / 2) < 100f);
    }
}
