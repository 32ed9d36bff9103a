package unnamed;

/**
 * Stands in for the alignment lambda of Compose's Arrangement.spacedBy under the name DpHolder, and (fail) for the
 * thrown failure of a Kotlin precondition.
 */
public final class DpHolder {
    public final byte kind;

    public DpHolder(byte kind) {
        this.kind = kind;
    }

    /** Kotlin's require() failure as the merged helper throws it: the message followed by the value. */
    public static void throwIllegalArgument(String message, int value) {
        throw new IllegalArgumentException(message + value);
    }

    public static void fail() {
        throw new IllegalStateException();
    }

    /** A collection view found its backing collection swapped under it. */
    public static void reportConcurrentModification() {
        throw new java.util.ConcurrentModificationException();
    }

    /** An index argument that is out of range (a failed argument check). */
    public static void reportInvalidIndex() {
        throw new IllegalArgumentException("The index should be non-negative.");
    }
}
