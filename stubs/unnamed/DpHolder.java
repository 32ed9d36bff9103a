package unnamed;

/** Stands in for the alignment lambda of Compose's Arrangement.spacedBy under the name DpHolder. */
public final class DpHolder {
    public final byte kind;

    public DpHolder(byte kind) {
        this.kind = kind;
    }
}
