package unnamed;

/** Stands in for Compose's ContentScale values (named only). */
public final class ContentScales {
    public static final ScaleMode CROP = new ScaleMode("Crop");
    public static final ScaleMode crop = CROP;
    public static final ScaleMode fillScale = new ScaleMode("FillBounds");

    private ContentScales() {
    }
}
