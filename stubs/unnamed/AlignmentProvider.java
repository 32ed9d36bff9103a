package unnamed;

/** Stands in for the alignment lambda of Compose's Arrangement.spacedBy (Alignment.CenterVertically and such). */
public final class AlignmentProvider {
    public final byte kind;

    public AlignmentProvider(byte kind) {
        this.kind = kind;
    }
}
