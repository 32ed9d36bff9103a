package unnamed;

/** Stands in for Compose's RowColumnParentData under the name LayoutValue: a row or column child's weight. */
public final class LayoutValue {
    public float value;
}
