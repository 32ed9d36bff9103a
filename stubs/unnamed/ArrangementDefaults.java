package unnamed;

/** Stands in for Compose's Alignment/Arrangement values under the name ArrangementDefaults (named only). */
public final class ArrangementDefaults {
    private ArrangementDefaults() {
    }

    public static final AlignmentValue SPACED = new AlignmentValue("SPACED");

    public static final AlignmentValue START = new AlignmentValue("START");

    public static final AlignmentValue Start = new AlignmentValue("Start");

    public static final AlignmentValue Top = new AlignmentValue("Top");
}
