package unnamed;

/** Stands in for Compose animation's Transition under the name TransitionSpec2 (the stand-in animates nothing). */
public class TransitionSpec2 {
    /** The state the transition runs to (AnimatedVisibility shows its content when visible(targetState)). */
    public final MutableStateHolder targetState = new SnapshotState(null);

    /** The state the transition is at: the stand-in animates nothing, so it is at its target at once. */
    public Object currentState() {
        return targetState.getValue();
    }
}
