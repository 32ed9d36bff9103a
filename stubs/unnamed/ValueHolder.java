package unnamed;

/**
 * Stands in for a library value-holder base class under the name ValueHolder: NullSentinel wraps an object in it,
 * and ByteSelector's vectorized animation spec (ConvertedValue) is one. Holds the wrapped value, if any.
 */
public abstract class ValueHolder {
    public final Object value;

    protected ValueHolder() {
        this(null);
    }

    public ValueHolder(Object value) {
        this.value = value;
    }
}
