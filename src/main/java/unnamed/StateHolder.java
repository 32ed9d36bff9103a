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
}
