package unnamed;

/** Stands in for Compose's PaddingValues under the name ContentPadding (start, top, end, bottom, in dp). */
public final class ContentPadding {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public ContentPadding(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    /** PaddingValues(horizontal, vertical). */
    public ContentPadding(float horizontal, float vertical) {
        this(horizontal, vertical, horizontal, vertical);
    }
}
