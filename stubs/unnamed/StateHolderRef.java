package unnamed;

/** Stands in for a Compose holder of a Float state that its saver saves as the state's value. */
public final class StateHolderRef {
    public final MutableStateHolder state;

    public StateHolderRef(MutableStateHolder state) {
        this.state = state;
    }
}
