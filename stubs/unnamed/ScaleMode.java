package unnamed;

/** Stands in for Compose's ContentScale (named only: nothing is drawn). */
public final class ScaleMode {
    public static final ScaleMode DEFAULT = new ScaleMode("Fit");
    public final String name;

    public ScaleMode(String name) {
        this.name = name;
    }
}
