package unnamed;

/** Stands in for the alignment lambda of Compose's Arrangement.spacedBy under the name SpacingAlignment. */
public final class SpacingAlignment {
    public final byte kind;

    public SpacingAlignment(byte kind) {
        this.kind = kind;
    }
}
