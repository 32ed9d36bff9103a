package unnamed;

/** Stands in for Compose UI's LocalView (no platform view backs the stand-in tree, so it reads null). */
public final class ViewKey {
    public static final CompositionKey VIEW = CompositionKey.of(null);
    public static final CompositionKey localView = VIEW;

    private ViewKey() {
    }
}
