package unnamed;

/** Stands in for Compose's Alignment/Arrangement values under the name HorizontalArrangements (named only). */
public final class HorizontalArrangements {
    private HorizontalArrangements() {
    }

    public static final AlignmentValue start = new AlignmentValue("start");
}
