package unnamed;

/** Stands in for Kotlin's KProperty0 under the name PropertyHandle: a property read with get(). */
public interface PropertyHandle {
    Object get();
}
