package unnamed;

/** Stands in for Compose's Arrangement.spacedBy: recorded by its spacing. */
public final class SpacedArrangement implements VerticalArrangement, HorizontalAlignment, VerticalAlignment {
    public final float space;

    public SpacedArrangement(float space, boolean rtlMirror, Object alignment) {
        this.space = space;
    }

    @Override
    public String toString() {
        return "spacedBy(" + space + ")";
    }
}
