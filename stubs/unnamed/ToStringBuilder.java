package unnamed;

/** Stands in for Guava's MoreObjects.ToStringHelper under the name ToStringBuilder: Name{a=1, b=2}. */
public final class ToStringBuilder {
    private final StringBuilder text;
    private boolean any;

    public ToStringBuilder(Object owner) {
        this.text = new StringBuilder(owner.getClass().getSimpleName()).append('{');
    }

    /**
     * Unlike Guava's add, the name comes second and a null name isn't rejected.
     */
    public ToStringBuilder add(Object value, String name) {
        if (any) {
            text.append(", ");
        }
        text.append(name).append('=').append(value);
        any = true;
        return this;
    }

    @Override
    public String toString() {
        return text.toString() + '}';
    }
}
