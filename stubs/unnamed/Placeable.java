package unnamed;

/** Stands in for Compose's Placeable: the measured size of a child, and where its parent placed it (fields in Action). */
public class Placeable extends Action {
}
