package unnamed;

/**
 * Stands in for two library provider roles under the name ValueProvider: a component Provider read with get()
 * (LazyUnmodifiableSet) and Compose's composition-local value holder read in a scope (ComputedValueHolder).
 * An implementation supplies the role it plays.
 */
public interface ValueProvider {
    default Object get() {
        throw new UnsupportedOperationException(getClass().getName() + " is read in a scope");
    }

    default Object getValue(Measurer scope) {
        return get();
    }
}
