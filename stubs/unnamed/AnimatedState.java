package unnamed;

/** Stands in for Compose's AnimationState as an Animatable's internal state is read: the state holding its value. */
public final class AnimatedState implements AnimationValue {
    public final SnapshotState valueState;

    public AnimatedState(SnapshotState valueState) {
        this.valueState = valueState;
    }

    @Override
    public Object getValue() {
        return valueState.getValue();
    }
}
