package unnamed;

/** Stands in for Compose's Arrangement.spacedBy (recorded by its spacing) and, in its static, Modifier.padding. */
public final class Padding implements VerticalArrangement, HorizontalAlignment, VerticalAlignment {
    public final float space;

    public Padding(float space, boolean rtlMirror, Object alignment) {
        this.space = space;
    }

    public static Mod symmetric(Object... args) {
        return Mod.record("padding", args);
    }

    @Override
    public String toString() {
        return "spacedBy(" + space + ")";
    }
}
