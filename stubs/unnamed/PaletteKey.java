package unnamed;

/** Stands in for Compose's PaddingValues (start, top, end, bottom in dp) under the name PaletteKey. */
public final class PaletteKey {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public PaletteKey(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
