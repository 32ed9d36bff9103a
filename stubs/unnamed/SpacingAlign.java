package unnamed;

/** Stands in for the alignment lambda of Compose's Arrangement.spacedBy under the name SpacingAlign. */
public final class SpacingAlign {
    public final byte kind;

    public SpacingAlign(byte kind) {
        this.kind = kind;
    }
}
