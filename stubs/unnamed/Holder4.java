package unnamed;

/** Stands in for the state of an outlined text field's label size (a boxed PackedSize): get() is its value. */
public interface Holder4 {
    Object get();
}
