package unnamed;

/** A failed outcome kept as a value (a result that holds the exception instead of a value). */
public final class ParseFailure {
    public final Throwable exception;

    public ParseFailure(Throwable exception) {
        this.exception = exception;
    }
}
