package unnamed;

/**
 * Stands in for Compose's Animatable under the name StorageService (AnimationKt builds it with its initial
 * value, converter and visibility threshold). The stand-in runs no frames: animating snaps to the target.
 */
public final class StorageService {
    public final TwoWayConverter converter;
    public final Float threshold;
    public final SnapshotState valueState;
    public Object targetValue;
    /** The animated value as a State (animate*AsState returns it). */
    public final AnimatedState state;

    public StorageService(Object initialValue, TwoWayConverter converter, Float threshold) {
        this.converter = converter;
        this.threshold = threshold;
        this.valueState = new SnapshotState(initialValue);
        this.targetValue = initialValue;
        this.state = new AnimatedState(valueState);
    }

    public Object getValue() {
        return this.valueState.getValue();
    }

    /**
     * Animatable.animateTo as decompiled callers call it (spec, initial velocity, their continuation
     * and the default-argument mask): the stand-in snaps to the target and does not suspend.
     */
    public static Object animateTo(StorageService animatable, Object target, Executor2 spec, Object initialVelocity,
            kotlin.coroutines.Continuation<?> completion, int defaults) {
        animatable.snapTo(target);
        return kotlin.Unit.INSTANCE;
    }

    /** animateTo under the name the lazy-layout scroll lambdas call it by (same arguments and mask). */
    public static Object execute(StorageService animatable, Object target, Executor2 spec, Object initialVelocity,
            kotlin.coroutines.Continuation<?> completion, int defaults) {
        return animateTo(animatable, target, spec, initialVelocity, completion, defaults);
    }

    /** Moves to target at once (the stand-in's animateTo). */
    public void snapTo(Object target) {
        this.targetValue = target;
        this.valueState.setValue(target);
    }

    /** animateTo(alpha, spec) as the selection dimming calls it: moves to the alpha at once. */
    public void setAlpha(float alpha, Executor2 spec) {
        snapTo(alpha);
    }
}
