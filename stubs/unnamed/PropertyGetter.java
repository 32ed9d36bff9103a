package unnamed;

/** Stands in for Kotlin's Function0 view of a property reference under the name PropertyGetter. */
public interface PropertyGetter {
    Object invoke();

    Object get();
}
