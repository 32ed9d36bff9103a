package unnamed;

/** Stands in for Compose's vector fill-type constants under the name ColorConstants2 (DefaultFillType = PathFillType.NonZero). */
public final class ColorConstants2 {
    public static final int NonZero = VectorDefaults.defaultFillType;
    public static final int DEFAULT_FILL_TYPE = NonZero;
    public static final int DefaultFillType = NonZero;

    private ColorConstants2() {
    }
}
