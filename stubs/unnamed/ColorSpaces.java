package unnamed;

/**
 * Stands in for Compose's ColorSpaces ids the Android paint bridge reads: the three spaces (ids 17 to 19 here)
 * that the platform paint cannot hold are converted to CONVERSION_TARGET (sRGB, id 0) first.
 */
public final class ColorSpaces {
    public static final ColorSpaces CONVERSION_TARGET = new ColorSpaces(0);
    public static final ColorSpaces REMAPPED_PRIMARY = new ColorSpaces(17);
    public static final ColorSpaces REMAPPED_SECONDARY = new ColorSpaces(18);
    public static final ColorSpaces REMAPPED_TERTIARY = new ColorSpaces(19);

    public final int id;

    private ColorSpaces(int id) {
        this.id = id;
    }
}
