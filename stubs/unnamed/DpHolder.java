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

    public static void fail() {
        throw new IllegalStateException();
    }
}
