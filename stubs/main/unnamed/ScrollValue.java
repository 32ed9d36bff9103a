package unnamed;

/** Stands in for Compose's ScrollState: nothing scrolls in the stand-in tree, so it only holds a position. */
public final class ScrollValue implements ScrollPosition, ScrollStateHolder {
    public int value;
}
