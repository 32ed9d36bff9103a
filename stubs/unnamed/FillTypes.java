package unnamed;

/** Stands in for Compose's PathFillType values (NonZero is the default). */
public final class FillTypes {
    public static final int NON_ZERO = 0;
    public static final int EVEN_ODD = 1;
    public static final int DEFAULT = NON_ZERO;

    private FillTypes() {
    }
}
