/*
 * A decay animation over AnimationVectors. It starts from the converted initial value and uses the
 * constructor's vector as a per-component starting velocity. The constructor fixes the final value
 * through the decay spec. Duration is the longest per-component fling, truncated to whole
 * milliseconds, and the velocity at that time is clamped to zero. Until isFinished reports true,
 * valueAt fills a reused vector with spline positions, and velocityVectorAt asks the decay spec;
 * after that, both return the stored final results.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector;
import kotlin.jvm.functions.Function1;

public final class VectorizedAnimation implements Animation {
    public final VectorizedDecaySpec animation;
    public final TwoWayConverter converter;
    public final Object initialValue;
    public final AnimationVector initialVector;
    public final AnimationVector targetVector;
    public final Object finalValue;
    public final long durationNanos;
    public final AnimationVector velocityVector;

    public VectorizedAnimation(AnimationParams animationParams, TwoWayConverter twoWayConverter, Object obj, AnimationVector animationVector) {
        // Each animation gets its own VectorizedDecaySpec, whose velocityCache and valueVector act
        // as its scratch vectors.
        VectorizedDecaySpec animationState = new VectorizedDecaySpec(animationParams.spec);
        this.animation = animationState;
        this.converter = twoWayConverter;
        this.initialValue = obj;
        this.initialVector = (AnimationVector) twoWayConverter.toVector.invoke(obj);
        this.targetVector = Vectors.copy(animationVector);
        // The final value is the decay spec's target for this start and velocity, converted back
        // to the value type.
        this.finalValue = twoWayConverter.fromVector.invoke(this.animation.targetValue(this.initialVector, animationVector));
        AnimationVector animationVector2 = (AnimationVector) this.animation.velocityCache;
        // Created lazily with the initial vector's shape; here only its size is used, as the
        // component count.
        if (animationVector2 == null) {
            animationVector2 = this.initialVector.newVector();
            this.animation.velocityCache = animationVector2;
        }
        int size = animationVector2.size();
        long j = 0;
        for (int i = 0; i < size; i++) {
            SplineDecaySpec delegate = (SplineDecaySpec) this.animation.decaySpec;
            float f = animationVector.get(i);
            // Longest per-component duration, in milliseconds, converted to nanoseconds.
            j = Math.max(j, ((long) (Math.exp(((DecayCalculator) delegate.calculator).deceleration(f) / (DecayConstants.decelerationRate - 1.0)) * 1000.0)) * 1000000L);
        }
        this.durationNanos = j;
        this.velocityVector = Vectors.copy(this.animation.velocityAt(this.durationNanos, this.initialVector, animationVector));
        int size2 = this.velocityVector.size();
        for (int i2 = 0; i2 < size2; i2++) {
            AnimationVector animationVector3 = this.velocityVector;
            // Clamping to the range -0.0 to 0.0 turns every finite component into zero, so
            // velocityVectorAt reports no motion once the animation has finished.
            animationVector3.set(RangeUtils.coerceIn(animationVector3.get(i2), -0.0f, 0.0f), i2);
        }
    }

    @Override // unnamed.Animation
    public final boolean isInfinite() {
        return false;
    }

    @Override // unnamed.Animation
    public final Object valueAt(long j) {
        if (isFinished(j)) {
            return this.finalValue;
        }
        Function1 fromVector = this.converter.fromVector;
        VectorizedDecaySpec animationState = this.animation;
        // One vector is reused for every call, so each valueAt overwrites the positions computed
        // by the previous call before converting them.
        AnimationVector animationVector = (AnimationVector) animationState.valueVector;
        AnimationVector initialVector = this.initialVector;
        if (animationVector == null) {
            animationVector = initialVector.newVector();
            animationState.valueVector = animationVector;
        }
        int size = animationVector.size();
        for (int i = 0; i < size; i++) {
            AnimationVector animationVector2 = (AnimationVector) animationState.valueVector;
            if (animationVector2 == null) {
                Equality.throwUninitialized("valueVector");
                throw null;
            }
            SplineDecaySpec delegate = (SplineDecaySpec) animationState.decaySpec;
            float start = initialVector.get(i);
            float velocity = this.targetVector.get(i);
            // Nanoseconds are truncated to whole milliseconds. Example: 250000000 ns is 250 ms,
            // and a fling lasting 1000 ms gives fraction 0.25; a zero-length fling uses fraction
            // 1.
            long millis = j / 1000000L;
            FlingInfo flingInfo = ((DecayCalculator) delegate.calculator).flingInfo(velocity);
            long duration = flingInfo.duration;
            float fraction = duration > 0L ? (float) millis / duration : 1.0F;
            float distance = flingInfo.distance;
            // Position = start + sign(velocity) * fling distance * spline distance coefficient at
            // that fraction.
            animationVector2.set(Math.signum(flingInfo.velocity) * distance * SplineTable.lookup(fraction).distanceCoefficient + start, i);
        }
        AnimationVector animationVector3 = (AnimationVector) animationState.valueVector;
        if (animationVector3 != null) {
            return fromVector.invoke(animationVector3);
        }
        Equality.throwUninitialized("valueVector");
        throw null;
    }

    @Override // unnamed.Animation
    public final long getDurationNanos() {
        return this.durationNanos;
    }

    @Override // unnamed.Animation
    public final TwoWayConverter getConverter() {
        return this.converter;
    }

    @Override // unnamed.Animation
    public final Object getTargetValue() {
        return this.finalValue;
    }

    @Override // unnamed.Animation
    public final AnimationVector velocityVectorAt(long j) {
        if (isFinished(j)) {
            return this.velocityVector;
        }
        // Before the end, velocity comes from the decay spec for this elapsed time, start and
        // starting velocity.
        return this.animation.velocityAt(j, this.initialVector, this.targetVector);
    }
}
