package unnamed;

/** Stands in for Compose's FontFamily: named only, nothing is drawn. */
public final class FontFamily {
    /** FontFamily.Default. */
    public static final FontFamily Default = new FontFamily("Default");

    public final String name;

    public FontFamily(String name) {
        this.name = name;
    }
}
