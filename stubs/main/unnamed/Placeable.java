package unnamed;

/** Stands in for Compose's Placeable: the measured size of a child. */
public class Placeable {
    public int width;
    public int height;
}
