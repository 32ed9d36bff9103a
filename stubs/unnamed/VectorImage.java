package unnamed;

/** Stands in for Compose's ImageVector under the name VectorImage: its tree, sizes (dp), viewport, tint and key. */
public final class VectorImage {
    public final String name;
    public final float defaultWidth;
    public final float defaultHeight;
    /** NaN: the viewport follows the size in pixels. */
    public final float viewportWidth;
    public final float viewportHeight;
    public final Branch root;
    /** 16: no tint (Color.Unspecified). */
    public final long tintColor;
    public final int tintBlendMode;
    public final boolean autoMirror;
    /** What a painter's cache is keyed on (with the density). */
    public final float key;

    public VectorImage(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
            Branch root, long tintColor, int tintBlendMode, boolean autoMirror, float key) {
        this.name = name;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.root = root;
        this.tintColor = tintColor;
        this.tintBlendMode = tintBlendMode;
        this.autoMirror = autoMirror;
        this.key = key;
    }
}
