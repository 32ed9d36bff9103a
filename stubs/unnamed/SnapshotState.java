package unnamed;

/**
 * Stands in for Compose's SnapshotMutableState: the one state class behind every state name of the code. A write
 * that the policy sees as a change schedules one recomposition.
 */
public class SnapshotState implements MutableStateHolder, MutableState, ValueState, State, ReadableState, StateValue,
        FloatState, BooleanState, MutableValue, ImageState, androidx.compose.runtime.MutableState<Object> {
    private static int nextId;
    private final int id;
    private final StatePolicy policy;
    private Object value;

    public SnapshotState(Object value, StatePolicy policy) {
        this.value = value;
        this.policy = policy == null ? StatePolicy.DEFAULT : policy;
        synchronized (SnapshotState.class) {
            this.id = ++nextId;
        }
    }

    public SnapshotState(Object value) {
        this(value, StatePolicy.DEFAULT);
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void setValue(Object value) {
        Object old = this.value;
        this.value = value;
        if (!policy.equivalent(old, value)) {
            Composition.schedule();
        }
    }

    /** Sets the value without scheduling a recomposition (for values set during composition). */
    final void setValueQuietly(Object value) {
        this.value = value;
    }

    /** rememberUpdatedState: one state per call site, set to the latest value on every pass. */
    public static SnapshotState remember(Object value, Composer composer) {
        Object kept = composer.rememberedValue();
        if (kept == Composer.EMPTY) {
            kept = new SnapshotState(value, StatePolicy.DEFAULT);
            composer.updateRememberedValue(kept);
        }
        SnapshotState state = (SnapshotState) kept;
        state.setValueQuietly(value);
        return state;
    }

    /** The value of an int state (MutableIntState.intValue). */
    public int getIntValue() {
        return (Integer) getValue();
    }

    @Override
    public int id() {
        return id;
    }

    @Override
    public String toString() {
        return "State(" + value + ")";
    }
}
