package unnamed;

/** Stands in for Compose's vector defaults (DefaultFillType = PathFillType.NonZero). */
public final class VectorDefaults {
    public static final int defaultFillType = 0;
    public static final int DEFAULT_FILL_TYPE = defaultFillType;
    public static final int FILL_TYPE = defaultFillType;

    private VectorDefaults() {
    }
}
