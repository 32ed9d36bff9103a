package unnamed;

/** Stands in for Compose's Alignment/Arrangement values under the name Arrangements (named only). */
public final class Arrangements {
    private Arrangements() {
    }

    public static final AlignmentValue CENTER = new AlignmentValue("CENTER");

    public static final AlignmentValue DEFAULT = new AlignmentValue("DEFAULT");

    public static final AlignmentValue TOP = new AlignmentValue("TOP");

    public static final AlignmentValue columnArrangement = new AlignmentValue("columnArrangement");

    public static final AlignmentValue rowArrangement = new AlignmentValue("rowArrangement");

    public static final AlignmentValue start = new AlignmentValue("start");

    public static final AlignmentValue top = new AlignmentValue("top");
}
