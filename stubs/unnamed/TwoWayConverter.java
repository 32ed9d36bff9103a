package unnamed;

/** Stands in for Compose's TwoWayConverter (named only: values snap to their target). */
public final class TwoWayConverter {
    public final String name;

    public TwoWayConverter(String name) {
        this.name = name;
    }
}
