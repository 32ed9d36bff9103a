package unnamed;

/**
 * Stands in for Compose's TextMeasurer (rememberTextMeasurer) under the name LayoutCache: it keeps what it was made
 * with; nothing is measured in the stand-in.
 */
public final class LayoutCache {
    public final Object fontResolver;
    public final Object density;
    public final Object direction;

    public LayoutCache(Object fontResolver, Object density, Object direction) {
        this.fontResolver = fontResolver;
        this.density = density;
        this.direction = direction;
    }
}
