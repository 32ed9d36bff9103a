package unnamed;

/** Stands in for Compose's TextDecoration flags (1 underline, 2 line-through). */
public final class TextDecoration {
    public static final TextDecoration None = new TextDecoration(0);

    public final int mask;

    public TextDecoration(int mask) {
        this.mask = mask;
    }
}
