/*
 * Named constants that carry only their names, unlike Compose's Alignment and Arrangement values,
 * which compute positions and spacing. AlignmentValue defines no equals, so a constant here
 * matches only itself, never a same-named one in Alignment or AlignmentDefaults.
 */
package unnamed;

/** Stands in for Compose's Alignment/Arrangement values under the name Alignments (named only). */
public final class Alignments {
    private Alignments() {
    }

    public static final AlignmentValue BOTTOM = new AlignmentValue("BOTTOM");

    public static final AlignmentValue BOX_DEFAULT = new AlignmentValue("BOX_DEFAULT");

    public static final AlignmentValue CENTER = new AlignmentValue("CENTER");

    public static final AlignmentValue CENTER_ALIGN = new AlignmentValue("CENTER_ALIGN");

    public static final AlignmentValue CENTER_VERTICALLY = new AlignmentValue("CENTER_VERTICALLY");

    public static final AlignmentValue COLUMN = new AlignmentValue("COLUMN");

    public static final AlignmentValue CONTENT = new AlignmentValue("CONTENT");

    public static final AlignmentValue END_ALIGN = new AlignmentValue("END_ALIGN");

    public static final AlignmentValue FOOTER = new AlignmentValue("FOOTER");

    public static final AlignmentValue HORIZONTAL_START = new AlignmentValue("HORIZONTAL_START");

    public static final AlignmentValue OVERLAY_ANCHOR = new AlignmentValue("OVERLAY_ANCHOR");

    public static final AlignmentValue ROW_ALIGN = new AlignmentValue("ROW_ALIGN");

    public static final AlignmentValue START = new AlignmentValue("START");

    public static final AlignmentValue START_ALIGN = new AlignmentValue("START_ALIGN");

    public static final AlignmentValue TOP = new AlignmentValue("TOP");

    public static final AlignmentValue VERTICAL_CENTER = new AlignmentValue("VERTICAL_CENTER");

    public static final AlignmentValue alignStart = new AlignmentValue("alignStart");

    public static final AlignmentValue alignTop = new AlignmentValue("alignTop");

    public static final AlignmentValue boxAlignment = new AlignmentValue("boxAlignment");

    public static final AlignmentValue center = new AlignmentValue("center");

    public static final AlignmentValue centerVertically = new AlignmentValue("centerVertically");

    public static final AlignmentValue columnAlignment = new AlignmentValue("columnAlignment");

    public static final AlignmentValue rowAlignment = new AlignmentValue("rowAlignment");

    public static final AlignmentValue start = new AlignmentValue("start");

    public static final AlignmentValue topStart = new AlignmentValue("topStart");
}
