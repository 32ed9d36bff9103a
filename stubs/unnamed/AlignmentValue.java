package unnamed;

/** Stands in for Compose's Alignment and Arrangement values: named only (nothing is measured). */
public final class AlignmentValue extends Alignment implements HorizontalAlignment, VerticalAlignment, RowAlignment, BoxAlignment, HorizontalAlign, VerticalAlign, VerticalArrangement {
    public final String name;

    public AlignmentValue(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
