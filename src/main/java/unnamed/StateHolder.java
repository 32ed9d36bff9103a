package unnamed;

public final class StateHolder {
    public final StateValue state;

    /**
     * Copies the source's current state reference once. Later reassignment of source.state is not
     * seen here.
     */
    public StateHolder(StateSource source) {
        this.state = source.state;
    }

    /** The flow an effect collects from this holder: its state when that is a collectable source, else none. */
    public final Object stateSource() {
        Object value = this.state;
        return value instanceof MutableStateSource ? value : null;
    }
}
