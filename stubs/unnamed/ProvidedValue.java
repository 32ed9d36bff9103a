package unnamed;

/** Stands in for Compose's ProvidedValue: a composition-local key with the value given to it. */
public final class ProvidedValue {
    public final Object key;
    public final Object value;

    public ProvidedValue(Object key, Object value) {
        this.key = key;
        this.value = value;
    }
}
