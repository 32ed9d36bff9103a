/*
 * Each constant carries only its name, unlike Compose's Alignment values, which compute offsets,
 * so nothing here can place content.
 */
package unnamed;

/** Stands in for Compose's Alignment/Arrangement values under the name Alignment (named only). */
public class Alignment {
    Alignment() {
    }

    public static final AlignmentValue BottomCenter = new AlignmentValue("BottomCenter");

    public static final AlignmentValue CENTER_VERTICALLY = new AlignmentValue("CENTER_VERTICALLY");

    public static final AlignmentValue Center = new AlignmentValue("Center");

    public static final AlignmentValue CenterHorizontally = new AlignmentValue("CenterHorizontally");

    public static final AlignmentValue CenterVertically = new AlignmentValue("CenterVertically");

    public static final AlignmentValue START = new AlignmentValue("START");

    public static final AlignmentValue Start = new AlignmentValue("Start");

    public static final AlignmentValue TOP = new AlignmentValue("TOP");

    public static final AlignmentValue start = new AlignmentValue("start");

    public static final AlignmentValue top = new AlignmentValue("top");
}
