package unnamed;

/** Stands in for Compose's TextDecoration flags (1 underline, 2 line-through). */
public final class TextDecoration {
    public final int mask;

    public TextDecoration(int mask) {
        this.mask = mask;
    }
}
