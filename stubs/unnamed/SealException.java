package unnamed;

/** Stands in for Bouncy Castle's InvalidCipherTextException under the name SealException (kind as the code gives it). */
public class SealException extends RuntimeException {
    public final int kind;

    public SealException(String message, int kind) {
        super(message);
        this.kind = kind;
    }
}
