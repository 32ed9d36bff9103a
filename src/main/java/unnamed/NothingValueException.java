package unnamed;

/** Thrown where a call typed as never returning (Nothing) came back with a value (Kotlin's KotlinNothingValueException). */
public final class NothingValueException extends RuntimeException {
    public NothingValueException() {
        super();
    }
}
