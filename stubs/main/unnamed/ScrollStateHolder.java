package unnamed;

/** Stands in for Compose's ScrollState: nothing scrolls in the stand-in tree, so it only holds a position. */
public class ScrollStateHolder {
    public int value;
    public int maxValue = Integer.MAX_VALUE;
}
