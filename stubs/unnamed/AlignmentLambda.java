// Stands in for Compose's spaced-arrangement alignment lambda (one class, several kinds), and for
// the failure of a Kotlin precondition with its message.
package unnamed;

public final class AlignmentLambda {
    public final byte kind;

    public AlignmentLambda(byte kind) {
        this.kind = kind;
    }

    public static void reportError(String message) {
        throw new IllegalArgumentException(message);
    }
}
