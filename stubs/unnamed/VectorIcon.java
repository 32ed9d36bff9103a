package unnamed;

/** Stands in for Compose's ImageVector type under the name VectorIcon (IconPainter implements it). */
public interface VectorIcon {
}
