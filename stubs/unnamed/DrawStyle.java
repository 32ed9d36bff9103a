package unnamed;

/** Stands in for Compose's DrawStyle (fill or stroke); nothing is drawn. */
public abstract class DrawStyle {
}
