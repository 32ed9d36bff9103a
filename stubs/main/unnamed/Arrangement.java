package unnamed;

/** Stands in for Compose's Alignment/Arrangement values under the name Arrangement (named only). */
public final class Arrangement {
    private Arrangement() {
    }

    public static final AlignmentValue CENTER = new AlignmentValue("CENTER");

    public static final AlignmentValue CENTER_HORIZONTALLY = new AlignmentValue("CENTER_HORIZONTALLY");

    public static final AlignmentValue CENTER_VERTICALLY = new AlignmentValue("CENTER_VERTICALLY");

    public static final AlignmentValue CenterVertically = new AlignmentValue("CenterVertically");

    public static final AlignmentValue SPACE_BETWEEN = new AlignmentValue("SPACE_BETWEEN");

    public static final AlignmentValue START = new AlignmentValue("START");

    public static final AlignmentValue Start = new AlignmentValue("Start");

    public static final AlignmentValue TOP = new AlignmentValue("TOP");

    public static final AlignmentValue TOP_START = new AlignmentValue("TOP_START");

    public static final AlignmentValue Top = new AlignmentValue("Top");

    public static final AlignmentValue centerHorizontally = new AlignmentValue("centerHorizontally");

    public static final AlignmentValue centerVertically = new AlignmentValue("centerVertically");

    public static final AlignmentValue start = new AlignmentValue("start");

    public static final AlignmentValue top = new AlignmentValue("top");

    public static final AlignmentValue topStart = new AlignmentValue("topStart");
}
