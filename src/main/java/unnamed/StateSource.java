package unnamed;

/** Holds a state reference that may be replaced; a StateHolder copies the reference held at its creation. */
public class StateSource {
    public StateValue state;

    public StateSource(StateValue state) {
        this.state = state;
    }
}
