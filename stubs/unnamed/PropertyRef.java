package unnamed;

/**
 * Stands in for kotlin.jvm.internal.PropertyReference0Impl under the name PropertyRef: a bound property reference
 * (receiver, owner class, name, signature, flags) that gives itself as its KProperty.
 */
public abstract class PropertyRef implements PropertyHandle {
    public final Object boundReceiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;

    protected PropertyRef(Object receiver, Class owner, String name, String signature, int flags) {
        this.boundReceiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }

    public abstract Object invoke();

    public PropertyHandle asKProperty() {
        return this;
    }
}
