package unnamed;

/** Stands in for Compose's ProvidableCompositionLocal: a key whose default comes from a factory, made once. */
public class CompositionKey implements CompositionLocalKey, LocalKey {
    private final Object factory;
    private Object value;
    private boolean made;

    public CompositionKey(Object defaultFactory, byte kind) {
        this.factory = defaultFactory;
    }

    public CompositionKey(Object defaultFactory) {
        this(defaultFactory, (byte) 0);
    }

    /** A key whose default is the given value itself. */
    public static CompositionKey of(Object value) {
        CompositionKey key = new CompositionKey(null);
        key.value = value;
        key.made = true;
        return key;
    }

    public Object getDefault() {
        if (!made) {
            value = factory == null ? null : Lambdas.call(factory);
            made = true;
        }
        return value;
    }

    /** Reads this key in the given composition (Compose's CompositionLocal.current). */
    public final Object current(Composer composer) {
        return composer.consume(this);
    }

    public final ProvidedValue provide(Object value) {
        return provides(value);
    }

    /** Pairs this key with a value for CompositionLocals.provide. */
    public final ProvidedValue provides(Object value) {
        return new ProvidedValue(this, value);
    }
}
