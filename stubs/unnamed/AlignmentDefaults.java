package unnamed;

/** Stands in for Compose's Alignment/Arrangement values under the name AlignmentDefaults (named only). */
public final class AlignmentDefaults {
    private AlignmentDefaults() {
    }

    public static final AlignmentValue CENTER = new AlignmentValue("CENTER");

    public static final AlignmentValue CenterVertically = new AlignmentValue("CenterVertically");

    public static final AlignmentValue INSTANCE = new AlignmentValue("INSTANCE");

    public static final AlignmentValue Start = new AlignmentValue("Start");
}
