package unnamed;

/**
 * Forwards every read and write to the wrapped holder, adding only the owner context returned by
 * getOwner.
 */
public final class DelegatingState implements MutableStateHolder, CoroutineScope2 {

    public final ApplierContext owner;

    public final MutableStateHolder state;

    public DelegatingState(MutableStateHolder state, ApplierContext owner) {
        this.state = state;
        this.owner = owner;
    }

    @Override
    public final ApplierContext getOwner() {
        return this.owner;
    }

    @Override
    public final Object getValue() {
        return this.state.getValue();
    }

    @Override
    public final void setValue(Object value) {
        this.state.setValue(value);
    }
}
