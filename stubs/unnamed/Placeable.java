package unnamed;

/** Stands in for Compose's Placeable: the measured size of a child, and where its parent placed it. */
public class Placeable {
    public int width;
    public int height;
    public int placedX;
    public int placedY;
}
